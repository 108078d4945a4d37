package dispatch;

import java.util.concurrent.Executor;

/**
 * The dispatcher element of an execution context, found there under KEY: it runs resume tasks on
 * its executor.
 */
public class ContextKey {
   public static final Object KEY = ContextKey.class;

   private final Executor executor;

   public ContextKey(Executor executor) {
      this.executor = executor;
   }

   public void dispatch(ResumeTask task) {
      executor.execute(task);
   }
}
