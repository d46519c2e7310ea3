/*
 * Enumerates three result-usage states and holds no other data or logic.
 */
package unnamed;

public enum ResultUsage {
   MustUse,
   ExplicitlyIgnorable,
   Unspecified
}
