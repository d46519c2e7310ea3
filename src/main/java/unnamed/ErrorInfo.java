/*
 * Immutable pair of an error code and message with value equality: equals compares both fields,
 * and hashCode combines them.
 */
package unnamed;

public final class ErrorInfo {
   public final int errorCode;
   public final String errorMessage;

   public ErrorInfo(int errorCode, String errorMessage) {
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(obj instanceof ErrorInfo) {
            ErrorInfo other = (ErrorInfo)obj;
            // A null errorMessage makes equals and hashCode throw NullPointerException, so the
            // message must be non-null.
            if(this.errorCode != other.errorCode || !this.errorMessage.equals(other.errorMessage)) {
               return false;
            }
         } else {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Example: code 2 with message m hashes to 62 + m.hashCode().
      int result = this.errorCode * 31;
      return this.errorMessage.hashCode() + result;
   }

   @Override
   public final String toString() {
      return KeyBuilder.build(new StringBuilder("Error(errorCode=").append(this.errorCode).append(", errorMessage="), this.errorMessage, ')');
   }
}
