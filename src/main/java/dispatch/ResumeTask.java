package dispatch;

/**
 * Resumes a continuation with a result when a dispatcher runs it.
 */
public class ResumeTask implements Runnable {
   private final Continuation continuation;
   private final Object result;

   public ResumeTask(Continuation continuation, Object result) {
      this.continuation = continuation;
      this.result = result;
   }

   @Override
   public void run() {
      continuation.resumeWith(result);
   }
}
