/*
 * Represents the type constructor of a captured type projection: it has no classifier and no type
 * parameters, is never denotable, and computes its supertypes lazily through a SupertypeFunction
 * bound to this instance. Identity goes by the outer captured type when one is set, so a
 * constructor and any constructor whose outerCapturedType is that constructor compare equal and
 * share a hash code.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructor implements TypeConstructorRef {
    public final TypeProjectionRef constructorRef;
    public Invokable projectionProvider;
    public final CapturedTypeConstructor outerCapturedType;
    public final TypeParameterRef typeParameter;
    /**
     * getSupertypes reads this lazy holder and falls back to an empty list when the computed value
     * is null.
     */
    public final LazyHolder lazySupertypes = Lazies.create(LazyMode.PUBLICATION, new SupertypeFunction(this, 4));

    public CapturedTypeConstructor(TypeProjectionRef projection, Invokable supertypeProvider, CapturedTypeConstructor outerCapturedType, TypeParameterRef typeParameter) {
        this.constructorRef = projection;
        this.projectionProvider = supertypeProvider;
        this.outerCapturedType = outerCapturedType;
        this.typeParameter = typeParameter;
    }

    public CapturedTypeConstructor(TypeProjectionRef projection, SupertypeProvider supertypeProvider, TypeParameterRef typeParameter, int i) {
        // Bits of i null out arguments: bit 2 drops the supertype provider and bit 8 drops the
        // type parameter, while the outer captured type is always null; for example i = 10 sets
        // both bits, so only the projection is kept.
        this(projection, (i & 2) != 0 ? null : supertypeProvider, null, (i & 8) != 0 ? null : typeParameter);
    }

    @Override
    public final TypeProjectionRef getProjection() {
        return this.constructorRef;
    }

    @Override
    public final ClassifierRef getClassifier() {
        return null;
    }

    @Override
    public final BuiltInsRef getBuiltIns() {
        TypeRef type = this.constructorRef.getType();
        // getClassifier returns null, so the built-ins are derived from the projection's type.
        return BatteryInfoFormatter.builtInsOf(type);
    }

    @Override
    public final List getParameters() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final Collection getSupertypes() {
        List supertypes = (List) this.lazySupertypes.getValue();
        return (Collection) (supertypes != null ? supertypes : EmptyListHolder.INSTANCE);
    }


    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final int hashCode() {
        CapturedTypeConstructor outer = this.outerCapturedType;
        // Delegating to the outer constructor's hash keeps hashCode consistent with equals, which
        // treats a constructor and the ones nested under it as one.
        return outer != null ? outer.hashCode() : super.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!CapturedTypeConstructor.class.equals(other != null ? other.getClass() : null)) {
            return false;
        } else {
            CapturedTypeConstructor own = this.outerCapturedType;
            if (own == null)
                own = this;

            CapturedTypeConstructor otherOuter = ((CapturedTypeConstructor) other).outerCapturedType;
            Object otherTarget = otherOuter;
            if (otherOuter == null) {
                otherTarget = other;
            }

            // Both sides are compared by reference after resolving to their outer constructor or
            // themselves: for A with no outer and B whose outer is A, both resolve to A and the
            // result is true, while two constructors without outers are equal only when they are
            // the same object.
            return own == otherTarget;
        }
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.constructorRef + ')';
    }

}
