/*
 * Builds the serial descriptor for a sealed polymorphic type in two levels. Kind 0 describes the
 * outer "type"/"value" pair, and any other kind lists one element per subclass. Each call
 * registers elements on the ElementRegistry passed in and returns Unit.INSTANCE.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class DescriptorBuilder implements ActionFunction {
    public final int kind;
    public final PolymorphicOwner owner;

    public DescriptorBuilder(final PolymorphicOwner owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final PolymorphicOwner owner = this.owner;
        final ElementRegistry buildSerialDescriptor = (ElementRegistry) obj;
        switch (kind) {
            case 0: {
                buildSerialDescriptor.getClass();
                buildSerialDescriptor.register("type", TextSerializer.descriptor, false);
                // The nested descriptor is named from the base class, so base class Shape yields
                // "kotlinx.serialization.Sealed<Shape>". Its elements come from a kind 1 builder
                // that shares the same owner.
                buildSerialDescriptor.register("value", SerialDescriptors.build("kotlinx.serialization.Sealed<" + owner.baseClass.getSimpleName() + ">", CachingSchedulerFactory.SEALED, new SerialDescriptor[0], new DescriptorBuilder(owner, 1)), false);
                return instance;
            }
            default: {
                // One element per registered subclass serializer
                buildSerialDescriptor.getClass();
                for (final Map.Entry entry : (Set<Map.Entry>) owner.serializersByName.entrySet()) {
                    final String key = (String) entry.getKey();
                    final CombinedListener combinedlistener = (CombinedListener) entry.getValue();
                    buildSerialDescriptor.register(key, combinedlistener.getDescriptor(), false);
                }
                return instance;
            }
        }
    }
}
