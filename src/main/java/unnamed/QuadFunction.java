/*
 * Kotlin-style function type that takes four untyped arguments and returns an untyped result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface QuadFunction extends FunctionBase {
    Object apply(final Object arg1, final Object arg2, final Object arg3, final Object arg4);
}
