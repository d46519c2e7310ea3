/*
 * Joins AnnotatedDescriptor and Writable into one type without adding any members.
 */
package unnamed;

public interface CombinedRepository extends AnnotatedDescriptor, Writable {
}
