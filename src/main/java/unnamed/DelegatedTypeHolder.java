/*
 * Describes a typed element built from an optional Java type parameter: its annotations and first
 * declared bound are taken in the constructor, while the type comes from a lazy value backed by
 * the resolver's storage. With a null type parameter the annotations are empty and the super type
 * is null.
 */
package unnamed;

import java.util.Map;

public class DelegatedTypeHolder implements TypedElement {
    public final AnnotationSet annotations;
    public final DeclarationOwner containingDeclaration;
    public final LazyValue typeLazyValue;
    public final JavaBoundType superType;
    /**
     * Single property reference handed to the lazy lookup in getType, which reads index 0.
     */
    public static final PropertyRef[] delegatedProperties = {new PropertyRefImpl(DelegatedTypeHolder.class, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0)};

    @Override
    public final AnnotationSet getAnnotations() {
        return annotations;
    }

    @Override
    public final DeclarationOwner getContainingDeclaration() {
        return containingDeclaration;
    }

    @Override
    public final TypeRef getType() {
        // The result is cast to PlainType, so a computation that yields another kind of type fails
        // here with a ClassCastException.
        Object value = CommonFunctions.getLazyValue(typeLazyValue, delegatedProperties[0]);
        return (PlainType) value;
    }

    @Override
    public Map getTypeArguments() {
        return EmptyMapHolder.INSTANCE;
    }

    public DelegatedTypeHolder(ResolutionContext c, JavaTypeParam javaTypeParameter, DeclarationOwner containing) {
        // The context's components are cast to ResolverComponents, whose storage backs the lazy
        // type below.
        ResolverComponents typeResolver = (ResolverComponents) c.components;
        containingDeclaration = containing;
        AnnotationSet annotationSet;
        if (javaTypeParameter != null) {
            annotationSet = AnnotationUtils.resolveAnnotations(javaTypeParameter);
        } else {
            annotationSet = AnnotationSet.EMPTY;

        }
        annotations = annotationSet;

        LazyStorage storage = typeResolver.storage;

        typeLazyValue = new LazyValue(storage, new TypeComputation(8, c, this));
        JavaBoundType bound;
        if (javaTypeParameter != null) {
            // Only the first of the declared bounds is kept as the super type.
            bound = (JavaBoundType) ListUtils.firstOrNull(javaTypeParameter.getBounds());
        } else {
            bound = null;
        }
        superType = bound;
    }
}
