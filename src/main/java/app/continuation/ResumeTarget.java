/*
 * Resumption contract: a task-based resume, a raw-result resume, a token-checked attempt reporting
 * success as a boolean, and context access.
 */
package app.continuation;

import context.ExecutionContext;

import dispatch.ResumeTask;

public interface ResumeTarget {
   void resume(ResumeTask task);

   void resumeWith(Object result);

   boolean tryResume(Object token, Object result);

   ExecutionContext getContext();
}
