/*
 * Replaces type heads in a type model using a map from head to ModelSource, and returns the result
 * paired with a variance. A delegate whose asReversed and copy are both non-null is split, each
 * part is substituted recursively and the parts are recombined. A type whose head is in the map is
 * replaced, merging variance and nullability. Otherwise each type argument is substituted
 * recursively and the type rebuilt. A null return signals a projection conflict.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TypeSubstitutor {
    public final Map substitutions;
    /**
     * Has no substitutions, so substitute returns every input unchanged with its variance.
     */
    public static final TypeSubstitutor EMPTY = new TypeSubstitutor(EmptyParams.INSTANCE);

    public TypeSubstitutor(Map map) {
        this.substitutions = map;
    }

    public final ModelSource substitute(TypeModel model, TypeVariance variance) {
        Map map = this.substitutions;
        // With no entries, every type maps to itself and keeps the caller's variance.
        if (map.isEmpty()) {
            return new ModelSource(model, variance);
        }
        boolean isDelegate = model instanceof AbstractDelegate;
        AbstractDelegate projected = null;
        TypeAttributes noAttributes = null;
        AbstractDelegate abstractDelegate = isDelegate ? (AbstractDelegate) model : null;
        AbstractDelegate abstractDelegate2 = abstractDelegate != null ? abstractDelegate.asReversed() : null;
        AbstractDelegate abstractDelegate3 = isDelegate ? (AbstractDelegate) model : null;
        AbstractDelegate abstractDelegate4 = abstractDelegate3 != null ? abstractDelegate3.copy() : null;
        boolean flag = false;
        // Both bounds present: substitute each bound separately and recombine.
        if (abstractDelegate2 != null && abstractDelegate4 != null) {
            ModelSource substitute = substitute(abstractDelegate2, variance);
            // A null from either recursive call means a conflict, and it is passed up unchanged.
            if (substitute == null) {
                return null;
            }
            TypeModel lowerType = substitute.type;
            // When the substituted part is a delegate with a non-null asReversed, that form
            // replaces it and the part's variance is kept.
            AbstractDelegate abstractDelegate5 = lowerType instanceof AbstractDelegate ? (AbstractDelegate) lowerType : null;
            if (abstractDelegate5 != null) {
                AbstractDelegate asReversed = abstractDelegate5.asReversed();
                if (asReversed != null) {
                    Object empty = ModelSource.EMPTY;
                    TypeVariance lowerVariance = substitute.variance;
                    substitute = new ModelSource(asReversed, lowerVariance);
                }
            }
            ModelSource substitute2 = substitute(abstractDelegate4, variance);
            if (substitute2 == null) {
                return null;
            }
            TypeModel upperType = substitute2.type;
            AbstractDelegate abstractDelegate6 = upperType instanceof AbstractDelegate ? (AbstractDelegate) upperType : null;
            if (abstractDelegate6 != null) {
                AbstractDelegate copy = abstractDelegate6.copy();
                if (copy != null) {
                    Object empty = ModelSource.EMPTY;
                    TypeVariance upperVariance = substitute2.variance;
                    substitute2 = new ModelSource(copy, upperVariance);
                }
            }
            TypeModel substitutedUpper = substitute2.type;
            TypeModel substitutedLower = substitute.type;
            // If either part lost its type, the whole result is ModelSource.EMPTY; otherwise the
            // variance comes from the first part.
            if (substitutedUpper != null && substitutedLower != null) {
                Object empty = ModelSource.EMPTY;
                TypeVariance typeVariance = substitute.variance;
                AbstractDelegate combined;
                // When TypeSettings.enabled is set, the parts' infos are combined into a
                // WrappedType, which requires both parts to be WrappedType with BoundTypeInfo.
                // Otherwise equal parts collapse to one and unequal parts form a BoundedDelegate.
                if (TypeSettings.enabled) {
                    Object companion = WrappedType.COMPANION;
                    TypeInfo lowerInfo = ((WrappedType) substitutedLower).info;
                    BoundTypeInfo lowerBound = (BoundTypeInfo) lowerInfo;
                    TypeInfo upperInfo = ((WrappedType) substitutedUpper).info;
                    CombinedTypeInfo combinedInfo = TypeInfos.combine(lowerBound, (BoundTypeInfo) upperInfo);
                    combined = new WrappedType(combinedInfo, null, false);
                } else {
                    AbstractDelegate lowerDelegate = (AbstractDelegate) substitutedLower;
                    AbstractDelegate upperDelegate = (AbstractDelegate) substitutedUpper;
                    combined = lowerDelegate.equals(upperDelegate) ? lowerDelegate : new BoundedDelegate(lowerDelegate, upperDelegate, false, null);
                }
                return new ModelSource(combined, typeVariance);
            }
            return ModelSource.EMPTY;
        }
        // A type without a head has nothing to look up, so it is returned with the caller's
        // variance.
        TypeHead head = model.typeHead();
        if (head == null) {
            return new ModelSource(model, variance);
        }
        ModelSource modelSource = (ModelSource) map.get(head);
        if (modelSource != null) {
            TypeModel substitutedType = modelSource.type;
            TypeVariance typeVariance2 = modelSource.variance;
            // An entry with a missing type or variance is returned exactly as stored.
            if (substitutedType != null && typeVariance2 != null) {
                Object empty = ModelSource.EMPTY;
                TypeVariance invariant = TypeVariance.INVARIANT;
                // An invariant entry keeps the caller's variance, and a non-invariant one replaces
                // it. If the caller asked for a different non-invariant variance,
                // CONFLICTING_PROJECTION is reported and null is returned. For example, entry
                // variance A with an invariant caller gives A, while A with a caller asking for B
                // fails.
                if (typeVariance2 != invariant) {
                    if (variance != invariant && typeVariance2 != variance) {
                        ErrorReporter.report("CONFLICTING_PROJECTION");
                        return null;
                    }
                    variance = typeVariance2;
                }
                ModelType modelType = (ModelType) substitutedType;
                // The replacement gets withOtherFlag set when either the original or the
                // substituted type is nullable.
                boolean z = model.isNullable() || substitutedType.isNullable();
                AbstractDelegate adjusted = ((AbstractDelegate) modelType).withOtherFlag(z);
                AbstractDelegate abstractDelegate8 = isDelegate ? (AbstractDelegate) model : null;
                // flag is set when the original is an active delegate, or else when the
                // replacement is an active delegate and the original is not nullable.
                if (abstractDelegate8 == null || !abstractDelegate8.isActive()) {
                    if (modelType instanceof AbstractDelegate) {
                        projected = (AbstractDelegate) modelType;
                    }
                    if (projected != null && projected.isActive() && !model.isNullable()) {
                        flag = true;
                    }
                } else {
                    flag = true;
                }
                AbstractDelegate withFlag = adjusted.withFlag(flag);
                return new ModelSource(withFlag, variance);
            }
            return modelSource;
        }
        if (!model.arguments().isEmpty()) {
            Iterable iterable = (Iterable) model.arguments();
            // sizeOrDefault sizes the list from the arguments, and falls back to 10.
            int capacity = Collections2.sizeOrDefault(iterable, 10);
            ArrayList arrayList = new ArrayList<>(capacity);
            for (ModelSource argument : (Iterable<ModelSource>) iterable) {
                TypeVariance argumentVariance = argument.variance;
                TypeModel argumentType = argument.type;
                // Arguments with no type or variance become ModelSource.EMPTY; the others are
                // substituted recursively with their own variance, and a null result from a
                // conflict stays in the list as null.
                arrayList.add(argumentType != null && argumentVariance != null ? substitute(argumentType, argumentVariance) : ModelSource.EMPTY);
            }
            boolean nullable = model.isNullable();
            List annotations = model.getAnnotations();
            AbstractDelegate abstractDelegate9 = isDelegate ? (AbstractDelegate) model : null;
            // Rebuilds the type from the same head with the new arguments, keeping nullability and
            // annotations, and keeping attributes only when the original is a delegate.
            model = TypeFactory.create(head, arrayList, nullable, annotations, abstractDelegate9 != null ? abstractDelegate9.attributes() : noAttributes);
        }
        return new ModelSource(model, variance);
    }

    /**
     * Entry point that substitutes at invariant variance.
     */
    public static ModelSource substituteInvariant(TypeSubstitutor typeSubstitutor, TypeModel model) {
        return typeSubstitutor.substitute(model, TypeVariance.INVARIANT);
    }
}
