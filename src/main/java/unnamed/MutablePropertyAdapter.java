/*
 * Adapts a MutablePropertyReference to a two-argument function. invoke(receiver, value) writes the
 * value through the property's set and returns Unit.INSTANCE, and both reference accessors return
 * the wrapped property itself.
 */
package unnamed;

public final class MutablePropertyAdapter extends PropertyReferenceBase implements Function2 {
    public final MutablePropertyReference property;

    public MutablePropertyAdapter(MutablePropertyReference property) {
        this.property = property;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        this.property.set(receiver, value);
        return Unit.INSTANCE;
    }

    @Override
    public final DeclarationContainer getDeclarationContainer() {
        return this.property;
    }

    @Override
    public final PropertyReference getPropertyReference() {
        return this.property;
    }
}
