package result;

/**
 * What a continuation resumes with: a value, or the failure that ResultHelpers.failure made.
 */
public final class Result {
   public final Object value;

   private Result(Object value) {
      this.value = value;
   }

   public static Result wrap(Object value) {
      return new Result(value);
   }
}
