package unnamed;

import java.io.IOException;

/** Exception thrown when data is not formatted as expected. */
public class MalformedDataException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedDataException(
            final String msg, final Throwable cause, final boolean contentIsMalformed, final int dataType) {
        super(msg, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** Wraps the runtime exception as a malformed data exception. */
    public static MalformedDataException ofRuntimeException(final RuntimeException e, final String msg) {
        // Wrapping a runtime exception marks the content itself as malformed; both factories
        // always set dataType to 1.
        return new MalformedDataException(msg, e, true, 1);
    }

    /** Builds a malformed data exception with just a message. */
    public static MalformedDataException ofMessage(final String msg) {
        // No cause and contentIsMalformed false, so only the message describes the problem.
        return new MalformedDataException(msg, null, false, 1);
    }

    @Override
    public final String getMessage() {
        // Appends both fields, e.g. "bad header{contentIsMalformed=false, dataType=1}"; a null
        // message prints as "null".
        final StringBuilder sb = new StringBuilder().append(super.getMessage());
        sb.append("{");
        sb.append("contentIsMalformed=").append(contentIsMalformed);
        sb.append(", dataType=").append(dataType);
        sb.append("}");
        return sb.toString();
    }
}
