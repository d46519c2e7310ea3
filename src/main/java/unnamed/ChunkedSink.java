/*
 * Frames each write as an HTTP/1.1 chunk on the owning stream's sink. On close, it writes the
 * terminating zero-length chunk, detaches its forwarding timeout and moves the owner to state 3.
 */
package unnamed;

/**
 * An {@link Sink} which writes chunked transfer encoding.
 */
public final class ChunkedSink implements Sink {

    public final Http1Stream owner;
    public final ForwardingTimeout timeout;
    public boolean closed;

    /**
     * Creates a new chunked sink writing the chunks to the stream's sink.
     */
    public ChunkedSink(Http1Stream stream) {
        owner = stream;
        timeout = new ForwardingTimeout(stream.sink.getTimeout());
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        final BufferedSink sink = owner.sink;
        if (!closed) {
            // Empty writes are skipped because a chunk of size zero would be read as the end of
            // the body.
            if (byteCount == 0L) return;
            // The size goes first, in hex: a write of 26 bytes starts with the header "1a\r\n".
            sink.writeHexadecimalUnsignedLong(byteCount);
            sink.writeUtf8("\r\n");
            sink.write(source, byteCount);
            sink.writeUtf8("\r\n");
        } else {
            CoroutineErrors.illegalState("closed");
        }
    }

    @Override
    public final synchronized void close() {
        // Checked first so that a repeated close writes no second terminator.
        if (closed) return;
        closed = true;
        owner.sink.writeUtf8("0\r\n\r\n");
        // detach the timeout from the underlying sink
        Timeout oldDelegate = timeout.delegate;
        timeout.delegate = Timeout.NONE;
        oldDelegate.clearDeadline();
        oldDelegate.clearTimeout();
        owner.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (closed) return;
        owner.sink.flush();
    }

    @Override public final Timeout getTimeout() {
        return timeout;
    }
}
