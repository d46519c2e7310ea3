/*
 * Single-method interface with a no-argument reset call; each implementation defines what it
 * resets.
 */
package unnamed;

public interface Resettable {

    void reset();

}
