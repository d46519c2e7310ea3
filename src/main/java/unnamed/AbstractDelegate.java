/*
 * Base for type-like delegates that hold a lazily wrapped callback and leave flags, ownership and
 * copying to subclasses. equals compares two instances with DescriptorFactory.isSameType under the
 * default checker context, hashCode mixes classifier, arguments and nullability, and toString
 * renders through ContextColors.
 */
package unnamed;

public abstract class AbstractDelegate implements Annotated, ClassifierHolder, ArgumentHolder, NullableMarker, TypeMarker {

    public final LazyValue delegate;

    /**
     * Reuses the callback when it already is a LazyValue, wraps any other non-null callback with
     * ThemeBase.lazy(null, callback), and leaves delegate null for a null callback.
     */
    public AbstractDelegate(ActionClickCallback actionClickCallback) {
        LazyValue lazyValue;
        boolean b = actionClickCallback instanceof LazyValue;
        if (b) {
            lazyValue = (LazyValue) actionClickCallback;
        }
        else {
            lazyValue = null;
        }
        Object o = lazyValue;
        if (o == null) {
            o = null;
            if (actionClickCallback != null) {
                o = ThemeBase.lazy(null, actionClickCallback);
            }
        }
        this.delegate = (LazyValue) o;
    }

    public abstract boolean isActive();

    @Override
    public boolean equals(Object o) {
        return o instanceof AbstractDelegate && DescriptorFactory.isSameType(TypeCheckerContext.DEFAULT, this, (ComparableType)o);
    }

    public abstract AbstractDelegate asReversed();

    public abstract boolean isClosed();

    @Override
    public int hashCode() {
        Classifier classifier = this.getClassifier();
        int hashCode;
        if (classifier != null) {
            hashCode = classifier.hashCode();
        }
        else {
            hashCode = 0;
        }
        // A null classifier counts as 0, and 1231/1237 are the values Boolean.hashCode uses; e.g.
        // no classifier, arguments hash 5 and nullable gives (0*31+5)*31+1231 = 1386.
        return (hashCode * 31 + this.getArguments().hashCode()) * 31 +
          (this.isMarkedNullable() ? 1231 : 1237);
    }

    public abstract boolean isReady();

    public abstract boolean isVisible();

    @Override
    public String toString() {
        return ContextColors.render(this, false);
    }

    public abstract TypeMarker getSelf();

    public abstract AbstractDelegate withFlag(boolean beforeValue);

    public abstract AbstractDelegate withOtherFlag(boolean afterValue);

    public abstract AbstractDelegate copy();

    public abstract TypeOwner getOwner();
}
