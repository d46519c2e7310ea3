/*
 * Holds the qualified names of two kotlin.internal annotations as a set, built once when the class
 * loads.
 */
package unnamed;

import java.util.Set;

public abstract class InternalAnnotationNames {
    public static final Set annotationFqNames = ArrayCollections.toSet(new QualifiedName[]{new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});
}
