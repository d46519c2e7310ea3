/*
 * Callback whose invoke picks its result by kind. Kind 0 returns target.evaluate applied to
 * target.value, while kind 1 or any other value returns the TargetHolder itself.
 */
package unnamed;

public final class DelegatingThunk implements ActionClickCallback {
    public final TargetHolder target;
    public final int kind;

    public DelegatingThunk(TargetHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return target.evaluate(target.value);
            case 1:
            default:
                return target;
        }
    }
}
