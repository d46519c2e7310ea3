/*
 * Exposes the int field flags of FlagsHolder as a readable and writable property reference through
 * one shared instance, built with a getter signature string and a flags value of 0.
 */
package unnamed;

public final class FlagsPropertyReference extends MutablePropertyReference1 {
    public static final FlagsPropertyReference flagsReference = new FlagsPropertyReference(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        // Returns the field boxed as an Integer; a receiver that is not a FlagsHolder fails with
        // ClassCastException.
        return ((FlagsHolder)receiver).flags;
    }

    /**
     * Takes any Number and keeps only intValue, so 3.7 is stored as 3; a value that is not a
     * Number throws ClassCastException before anything is written.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((FlagsHolder)receiver).flags = ((Number)value).intValue();
    }

    public FlagsPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
