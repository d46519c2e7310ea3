/*
 * Reads the bytes received on one HTTP/2 stream, using the stream object as the lock and monitor
 * it shares with other threads. read blocks under the stream's read timeout until there is
 * buffered data, end of stream, an error or a close, and then returns bytes, returns -1 or throws.
 * Consumed bytes count toward stream-level window updates and toward connection flow control.
 * close discards buffered bytes and credits them to the connection window in the same way.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class Http2DataSource implements ByteSource {
    public final Buffer readBuffer;
    public final Buffer receiveBuffer;
    public final long maxByteCount;
    public final Http2Stream stream;
    /**
     * Set by close; once it is true, read throws "stream closed".
     */
    public boolean closed;
    /**
     * When true and nothing is buffered, read returns -1 to signal end of stream.
     */
    public boolean finished;

    public Http2DataSource(Http2Stream stream, long maxByteCount) {
        this.stream = stream;
        this.readBuffer = new Buffer();
        this.receiveBuffer = new Buffer();
        this.maxByteCount = maxByteCount;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        IOException error;
        while (true) {
            Http2Stream lock = this.stream;
            synchronized (lock) {
                lock.readTimeout.enter();
                try {
                    Http2Stream current = this.stream;
                    // A stream error is captured here but not thrown yet: buffered data is still
                    // delivered first, and the error is thrown only once the buffer is empty.
                    if (current.errorCode != 0) {
                        IOException streamError = current.errorException;
                        if (streamError == null) {
                            streamError = new StreamResetException(current.errorCode);
                        }
                        error = streamError;
                    } else {
                        error = null;
                    }
                    if (this.closed) {
                        throw new IOException("stream closed");
                    }
                    Buffer received = this.receiveBuffer;
                    long available = received.size;
                    if (available > 0) {
                        // Copies at most byteCount bytes per call, and
                        // never more than is buffered.
                        bytesRead = received.read(sink, Math.min(byteCount, available));
                        Http2Stream reading = this.stream;
                        long unacknowledged = reading.unacknowledgedBytesRead + bytesRead;
                        reading.unacknowledgedBytesRead = unacknowledged;
                        // Sends a window update once unacknowledged bytes reach half the initial
                        // window (integer division), then resets the count. For example, a
                        // 65535-byte window triggers the update at 32767 bytes. No update is sent
                        // while an error is pending.
                        if (error == null && unacknowledged >= (long) (reading.connection.settings.getInitialWindowSize() / 2)) {
                            Http2Stream updating = this.stream;
                            updating.connection.writeWindowUpdateLater(updating.id, updating.unacknowledgedBytesRead);
                            this.stream.unacknowledgedBytesRead = 0L;
                        }
                        break;
                    } else if (this.finished || error != null) {
                        bytesRead = -1L;
                        break;
                    } else {
                        Http2Stream waiting = this.stream;
                        try {
                            // Releases the stream lock while waiting for another thread, such as
                            // close, to notify; the loop then checks every condition again.
                            waiting.wait();
                        } catch (InterruptedException interrupted) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    // The timeout is exited on every path out of the locked block, including each
                    // pass that waits and loops again.
                    this.stream.readTimeout.exit();
                }
            }
        }
        if (bytesRead != -1) {
            // Connection flow control is updated outside the stream lock, and only when bytes were
            // actually read.
            this.stream.connection.updateConnectionFlowControl(bytesRead);
            return bytesRead;
        }
        if (error == null) {
            return -1;
        }
        throw error;
    }

    @Override
    public final void close() {
        long skipped;
        Http2Stream lock = this.stream;
        synchronized (lock) {
            this.closed = true;
            Buffer buffer = this.receiveBuffer;
            // Unread buffered bytes are discarded but counted, so the connection window is still
            // credited for them.
            skipped = buffer.size;
            buffer.skip(skipped);
            // Wakes any readers blocked in read, so they see closed and throw.
            this.stream.notifyAll();
        }
        if (skipped > 0) {
            this.stream.connection.updateConnectionFlowControl(skipped);
        }
        this.stream.cancelStreamIfNecessary();
    }

    @Override
    public final Timeout getTimeout() {
        return this.stream.readTimeout;
    }
}
