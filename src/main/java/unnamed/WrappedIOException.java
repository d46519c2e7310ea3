/*
 * Unchecked wrapper that carries an IOException as its cause. firstException stays fixed, while
 * lastException starts as the same exception and can be reassigned later.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {

    public final IOException firstException;

    public IOException lastException;

    public WrappedIOException(IOException exception) {
        super(exception);
        this.firstException = exception;
        this.lastException = exception;
    }
}
