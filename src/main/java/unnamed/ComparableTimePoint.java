/*
 * Time point that can be ordered and subtracted from another comparable time point.
 */
package unnamed;

public interface ComparableTimePoint extends TimePoint, Comparable {

	long minus_UwyO8pc(ComparableTimePoint other);
}
