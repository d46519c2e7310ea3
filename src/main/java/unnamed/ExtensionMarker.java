/*
 * Subtype of ExtensionFilter that adds no members of its own.
 */
package unnamed;

public interface ExtensionMarker extends ExtensionFilter {
}
