/*
 * Exception handler, installed as a coroutine context element, that forwards exceptions to the
 * platform's uncaught-exception pre-handler on API levels 26 and 27 only. It finds
 * Thread.getUncaughtExceptionPreHandler by reflection once and caches the result. It then invokes
 * it on each exception to obtain the handler and passes it the current thread and the throwable.
 * On other API levels it does nothing.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ContextElement implements ExceptionHandler {
    // Holds this until the reflective lookup has run, then the found Method or null.
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException {
        int i = Build.VERSION.SDK_INT;
        // Only API 26 and 27 pass this check, so on every other level the exception is ignored
        // here.
        if (26 <= i && i < 28) {
            Method method;
            Object obj = this._preHandler;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // The field still pointing at this means the lookup has not run yet; any other value,
            // including null, is the cached outcome.
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is kept, since it is invoked with a null
                    // receiver below.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    method = declaredMethod;
                } catch (Throwable unused) {
                    method = null;
                }
                // A failed lookup is cached as null, so reflection is never retried and later
                // calls skip the pre-handler. Because the field is volatile, other threads see the
                // result; two threads racing may both run the lookup.
                this._preHandler = method;
            }
            // Exceptions from invoke are not caught and propagate to the caller, as the throws
            // clause declares.
            Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
