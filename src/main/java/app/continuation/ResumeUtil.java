/*
 * Static helpers that resume a Continuation with a value or an exception. When the continuation's
 * context holds a ContextKey under ContextKey.KEY, resumption goes through that key; otherwise the
 * value is wrapped in a Result and passed to resumeWith. The Direct variants only delegate to the
 * Dispatched ones, so both behave identically.
 */
package app.continuation;

import result.Result;
import result.ResultHelpers;

import dispatch.ContextKey;
import dispatch.Continuation;

public abstract class ResumeUtil {
   public static final void resumeDirect(Continuation continuation, Object result) {
      resumeDispatched(continuation, result);
   }

   public static final void resumeDirectWithException(Continuation continuation, Throwable tr) {
      resumeDispatchedWithException(continuation, tr);
   }

   // Resumes through the context's dispatcher when the context has one, otherwise resumes directly.
   public static final void resumeDispatched(Continuation continuation, Object result) {
      ContextKey dispatchContext = (ContextKey)continuation.getContext().get(ContextKey.KEY);
      if (dispatchContext != null) {
         continuation.resumeOn(dispatchContext, result);
      } else {
         continuation.resumeWith(Result.wrap(result));
      }
   }

   public static final void resumeDispatchedWithException(Continuation continuation, Throwable tr) {
      ContextKey dispatchContext = (ContextKey)continuation.getContext().get(ContextKey.KEY);
      if (dispatchContext != null) {
         continuation.resumeOnWithException(dispatchContext, tr);
      } else {
         // The throwable becomes a failure value before wrapping, so this path still resumes
         // through resumeWith instead of throwing.
         continuation.resumeWith(Result.wrap(ResultHelpers.failure(tr)));
      }
   }
}
