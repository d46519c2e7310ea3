/*
 * Exception type with three constructors: message only, message with cause, or cause only. The
 * first two pass 0 as an extra argument to AppException.
 */
package unnamed;

public final class FailureException extends AppException {
   public FailureException(String message) {
      super(message, 0);
   }

   public FailureException(String message, Throwable cause) {
      super(message, cause, 0);
   }

   public FailureException(Throwable cause) {
      super(cause);
   }
}
