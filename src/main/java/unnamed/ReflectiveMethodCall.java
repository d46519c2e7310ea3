/*
 * Calls a Method reflectively: after checkArguments, the first array element is the receiver and
 * the remaining elements are the method's parameters.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectiveMethodCall extends MethodCaller
{
    public ReflectiveMethodCall(final Method method) {
        super(method, JavaTypes.asType(method.getDeclaringClass()));
    }
    
    @Override
    public final Object call(final Object[] array) throws IllegalAccessException, InvocationTargetException {
        this.checkArguments(array);
        // With a single element, e.g. [receiver], rest is empty and the method is invoked with no
        // arguments.
        final Object[] rest = (array.length <= 1) ? new Object[0] : ArraysKt.copyOfRange(array, 1, array.length);
        return this.member.invoke(array[0], Arrays.copyOf(rest, rest.length));
    }
}
