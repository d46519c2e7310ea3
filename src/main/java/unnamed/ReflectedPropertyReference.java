/*
 * A property reference whose reflected form is created by ReflectionSupport.factory in
 * computeReflected. getGetter and invoke both reach that form through getReflected and call its
 * getter with a receiver and one argument.
 */
package unnamed;

public final class ReflectedPropertyReference extends ReferenceBase implements ReflectiveGetterOwner {

    @Override
    public final PropertyReflection computeReflected() {
        return ReflectionSupport.factory.createProperty(this);
    }

    @Override
    public final Getter getGetter() {
        // Throws ClassCastException if the reflected object does not also implement
        // ReflectiveGetterOwner.
        return ((ReflectiveGetterOwner) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Getter getter = getGetter();
        return getter.call(receiver, argument);
    }

    public ReflectedPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
