/*
 * Wraps a TaskContext so that get, plus, fold and minusKey each return exactly what the wrapped
 * context returns. The exception sits in its own field, and none of these operations reads it.
 */
package unnamed;

/**
 * Delegates every operation to the wrapped context and carries an exception alongside it.
 */
public final class ExceptionCarryingContext implements TaskContext {
   public final TaskContext left;
   public final Throwable exception;

   @Override
   public final TaskContextElement get(TaskContextKey key) {
      return this.left.get(key);
   }

   @Override
   public final TaskContext plus(TaskContext context) {
      return this.left.plus(context);
   }

   @Override
   public final Object fold(Object initial, FoldOperation operation) {
      return this.left.fold(initial, operation);
   }

   @Override
   public final TaskContext minusKey(TaskContextKey key) {
      return this.left.minusKey(key);
   }

   /**
    * Both values are stored as passed.
    */
   public ExceptionCarryingContext(TaskContext left, Throwable exception) {
      this.left = left;
      this.exception = exception;
   }
}
