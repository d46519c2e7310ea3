/*
 * Static initialisation that fixes ENABLED at 0 and works out two class names, each with a literal
 * fallback. Each name comes from getCanonicalName inside a try, where a thrown error is wrapped in
 * a ThrowableWrapper. When exceptionOrNull reports a throwable for the result, the fixed string
 * replaces it.
 */
package unnamed;

public abstract class CoroutineStackTraceHelper {
    public static final int ENABLED;

    static {
        Object str;
        Object cls;
        ENABLED = 0;
        // Index 0 of a fresh exception's trace is this initialiser's own frame, so the element
        // built next reuses its file name and line number.
        StackTraceElement stackTraceElement = new Exception().getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(CoroutineFrameMarker.class.getSimpleName()), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        // Class names for stack-trace recovery; the results are not stored
        try {
            str = ContinuationRoot.class.getCanonicalName();
        } catch (Throwable e) {
            str = new ThrowableWrapper(e);
        }
        if (NullChecks.exceptionOrNull(str) != null) {
            str = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        try {
            cls = CoroutineStackTraceHelper.class.getCanonicalName();
        } catch (Throwable e) {
            cls = new ThrowableWrapper(e);
        }
        if (NullChecks.exceptionOrNull(cls) != null) {
            cls = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
