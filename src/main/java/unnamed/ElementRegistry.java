/*
 * Collects named elements of a descriptor in registration order. It keeps four parallel lists, so
 * that index i in each list refers to the same element, and a set of names for detecting
 * duplicates.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Helper for registering elements
 */
public final class ElementRegistry {
    public final ArrayList defaults;
    public final ArrayList flags;
    public final HashSet registeredNames;
    public final String name;
    public final ArrayList orderedNames;
    public final ArrayList values;

    public ElementRegistry(String serialName) {
        this.name = serialName;
        this.orderedNames = new ArrayList();
        this.registeredNames = new HashSet();
        this.values = new ArrayList();
        this.defaults = new ArrayList();
        this.flags = new ArrayList();
    }

    public final void register(String name, SerialDescriptor descriptor, boolean z) {
        // A repeated name throws IllegalArgumentException before any list is touched, which keeps
        // the four lists aligned.
        if (!this.registeredNames.add(name)) {
            throw new IllegalArgumentException(("Element with name '" + name + "' is already registered in " + this.name).toString());
        }
        this.orderedNames.add(name);
        this.values.add(descriptor);
        // Each element starts with an empty list in defaults.
        this.defaults.add(EmptyList.INSTANCE);
        this.flags.add(Boolean.valueOf(z));
    }
}
