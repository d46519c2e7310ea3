/*
 * Accepts writes and drops them: write skips byteCount bytes from the source buffer, while flush
 * and close do nothing and the timeout is Timeout.NONE.
 */
package unnamed;

public final class DiscardingSink implements Sink {
   @Override
   public final Timeout getTimeout() {
      return Timeout.NONE;
   }

   @Override
   public final void write(Buffer source, long byteCount) {
      source.skip(byteCount);
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void close() {
   }
}
