/*
 * Reports an unpaired surrogate, with a message that ListUtils.concat builds from the index, the
 * length and two text fragments.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(ListUtils.concat(index, length, "Unpaired surrogate at index ", " of "));
    }
}
