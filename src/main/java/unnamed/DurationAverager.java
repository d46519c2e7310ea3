/*
 * Keeps two total-and-count snapshots, each under its own lock. updateStats refreshes them from
 * the subclass read methods, and the average methods divide them on request. Subclasses also
 * supply how samples are applied and a sampler.
 */
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DurationAverager {
    public static final Logger logger = LoggerFactory.getLogger(DurationAverager.class);
    public long firstTotal;
    public long firstCount;
    public final Object secondLock = new Object();
    public final Object firstLock = new Object();
    public long secondTotal;
    public long secondCount;

    public abstract long readFirstTotal();

    public abstract long readFirstCount();

    public abstract long readSecondTotal();

    public abstract long readSecondCount();

    /**
     * Each pair is read and written under its own lock, so an average never mixes a total and a
     * count from different refreshes. The two pairs may still come from different moments.
     */
    public final void updateStats() {
        synchronized (this.firstLock) {
            this.firstTotal = readFirstTotal();
            this.firstCount = readFirstCount();
        }
        synchronized (this.secondLock) {
            this.secondTotal = readSecondTotal();
            this.secondCount = readSecondCount();
        }
    }

    public abstract void applyFirstSample(long total, long count);

    public abstract void applySecondSample(long total, long count);

    public abstract ChargeType newSampler();

    /**
     * Integer division truncates, so a total of 1000 over a count of 3 gives 333. A count of zero
     * or less gives -1, which is also the result before the first updateStats, since the fields
     * start at 0.
     */
    public final long firstAverage() {
        synchronized (this.firstLock) {
            if (this.firstCount > 0) {
                long average = this.firstTotal / this.firstCount;
                return average;
            } else {
                return -1;
            }
        }
    }

    /**
     * Same rule as firstAverage, but this method is not final, so subclasses may override it.
     */
    public long secondAverage() {
        synchronized (this.secondLock) {
            if (this.secondCount > 0) {
                long totalAverage = this.secondTotal / this.secondCount;
                return totalAverage;
            } else {
                return -1;
            }
        }
    }
}
