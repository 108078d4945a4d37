/*
 * Holds a context and a callback that takes a resume result. resumeWith calls the callback on the
 * current thread; resumeOn and resumeOnWithException instead hand a ResumeTask to the dispatcher,
 * which calls resumeWith later on its executor. Values and failures are both wrapped by
 * Result.wrap, failures after ResultHelpers.failure builds them.
 */
package dispatch;

import context.ExecutionContext;

import java.util.function.Consumer;

import result.Result;
import result.ResultHelpers;

/**
 * A suspended computation, resumed with a Result either directly or through a dispatcher.
 */
public class Continuation {
   private final ExecutionContext context;
   private final Consumer<Object> resumeAction;

   public Continuation(ExecutionContext context, Consumer<Object> resumeAction) {
      this.context = context;
      this.resumeAction = resumeAction;
   }

   public ExecutionContext getContext() {
      return context;
   }

   public void resumeWith(Object result) {
      resumeAction.accept(result);
   }

   public void resumeOn(ContextKey dispatcher, Object value) {
      dispatcher.dispatch(new ResumeTask(this, Result.wrap(value)));
   }

   public void resumeOnWithException(ContextKey dispatcher, Throwable exception) {
      dispatcher.dispatch(new ResumeTask(this, Result.wrap(ResultHelpers.failure(exception))));
   }
}
