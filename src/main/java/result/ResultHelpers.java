package result;

public final class ResultHelpers {
   private ResultHelpers() {
   }

   // A failed value, carried in a Result instead of being thrown.
   public static Object failure(Throwable exception) {
      return new Failure(exception);
   }

   public static final class Failure {
      public final Throwable exception;

      Failure(Throwable exception) {
         this.exception = exception;
      }
   }
}
