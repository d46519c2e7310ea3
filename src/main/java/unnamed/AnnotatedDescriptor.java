/*
 * Interface for writable descriptors that expose their annotations and resolve annotation entries
 * by qualified name.
 */
package unnamed;

import java.util.Collection;

public interface AnnotatedDescriptor extends Writable {
   AnnotationEntry resolveType(QualifiedName name);

   Collection getAnnotations();
}
