/*
 * Property reference that reads and writes MetadataNode's int flags field through untyped get and
 * set calls.
 */
package unnamed;

public final class FlagsPropertyReference2 extends MutableFieldReference {
  public static final FlagsPropertyReference2 FLAGS_REFERENCE =
      new FlagsPropertyReference2(MetadataNode.class, "flags", "getFlags$kotlin_metadata()I", 0);

  @Override
  public Object get(Object house) {
    return Integer.valueOf(((MetadataNode) house).flags);
  }

  /**
   * Accepts any Number and keeps its int value, so a Long is narrowed.
   */
  @Override
  public void set(Object house, Object newValue) {
    ((MetadataNode) house).flags = ((Number) newValue).intValue();
  }

  public FlagsPropertyReference2(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }
}
