/*
 * Shared PrivilegedExceptionAction whose run returns ReflectionUtil.findInstance(), so that lookup
 * can run through Java's privileged-action interface.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

public final class ReflectionInitAction implements PrivilegedExceptionAction {
    public static final ReflectionInitAction INSTANCE = new ReflectionInitAction();

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException {
        return ReflectionUtil.findInstance();
    }
}
