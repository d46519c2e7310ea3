/*
 * The variance a type parameter or argument can have: none, in or out.
 */
package unnamed;

public enum TypeVariance {
    INVARIANT,
    IN,
    OUT;

    TypeVariance() {}
}
