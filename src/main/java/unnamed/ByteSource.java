package unnamed;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

/**
 * A closeable source of bytes.
 */
public interface ByteSource extends Closeable {
  /**
   * Reads bytes from this source into {@code sink}.
   *
   * @param sink the destination sink.
   * @param byteCount the number of bytes requested.
   */
  long read(Buffer sink, long byteCount);

  /** Returns the timeout for this source. */
  Timeout getTimeout();
}
