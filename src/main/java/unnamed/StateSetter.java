/*
 * Adapts a StateHolder into a one-argument function: invoke stores its argument in the holder and
 * returns Unit.a, and the same holder serves as both owner and target.
 */
package unnamed;

public final class StateSetter extends BoundReference implements ComposedFunction {
    public final StateHolder state;

    public StateSetter(StateHolder state) {
        this.state = state;
    }

    @Override
    public final ReferenceOwner getOwner() {
        return this.state;
    }

    @Override
    public final Object invoke(Object obj) {
        this.state.set(obj);
        return Unit.a;
    }

    @Override
    public final ReferenceTarget getTarget() {
        return this.state;
    }
}
