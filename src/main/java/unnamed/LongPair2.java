/*
 * Immutable holder of a start and an end long; the constructor takes start first.
 */
package unnamed;

public final class LongPair2 {
	public final long end;
	public final long start;

	public LongPair2(final long start, final long end) {
		this.start = start;
		this.end = end;
	}
}
