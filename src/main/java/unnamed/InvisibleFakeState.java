/*
 * Constant visibility INVISIBLE_FAKE, named invisible_fake, built by passing false to
 * BaseVisibility.
 */
package unnamed;

public final class InvisibleFakeState extends BaseVisibility {
    public static final InvisibleFakeState INVISIBLE_FAKE = new InvisibleFakeState("invisible_fake", false);

    public InvisibleFakeState(String name, boolean v) {
        super(name, v);
    }
}
