/*
 * Picks one of six two-argument comparison routines of class e by a fixed integer id and applies
 * it to a pair of values, so each operator can be passed around as a plain BiFunction. The id is
 * set once in the constructor. apply casts both arguments to Comparable before dispatching, so a
 * non-Comparable argument fails with ClassCastException before any routine runs.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class ComparisonOperatorFunction implements BiFunction {
    public final int operatorId;

    public ComparisonOperatorFunction(int operatorId) {
        this.operatorId = operatorId;
    }

    @Override
    public BiFunction andThen(Function function) {
        int operator = this.operatorId;
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object left, Object right) {
        int operator = this.operatorId;
        Comparable comparable = (Comparable) left;
        Comparable comparable2 = (Comparable) right;
        // Ids 0 through 4 each select one routine. Every other id, including negatives and 5,
        // falls through to k, so an unknown id never throws here.
        switch (operator) {
            case 0:
                return com.mbridge.msdk.config.component.common.express.operator.e.g(comparable, comparable2);
            case 1:
                return com.mbridge.msdk.config.component.common.express.operator.e.l(comparable, comparable2);
            case 2:
                return com.mbridge.msdk.config.component.common.express.operator.e.j(comparable, comparable2);
            case 3:
                return com.mbridge.msdk.config.component.common.express.operator.e.h(comparable, comparable2);
            case 4:
                return com.mbridge.msdk.config.component.common.express.operator.e.i(comparable, comparable2);
            default:
                return com.mbridge.msdk.config.component.common.express.operator.e.k(comparable, comparable2);
        }
    }
}
