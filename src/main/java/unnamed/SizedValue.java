/*
 * Immutable pair of an int size and a float weight.
 */
package unnamed;

public final class SizedValue {
    public final int size;
    public final float weight;

    public SizedValue(int size, float weight) {
        this.size = size;
        this.weight = weight;
    }
}
