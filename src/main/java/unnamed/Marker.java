/*
 * Marker adds no members to MarkerBase; it exists only as a narrower type.
 */
package unnamed;

public interface Marker
extends MarkerBase {
}
