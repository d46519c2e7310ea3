/*
 * Lists four kinds (final, sealed, open, abstract) plus LOOKUP, a MergedCompanion built with 14.
 */
package unnamed;

public enum KindInfo {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final MergedCompanion LOOKUP = new MergedCompanion(14);
}
