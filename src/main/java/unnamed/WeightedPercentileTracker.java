package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * This class tracks samples with a weight and calculates the approximative percentile (median)
 * iteratively. The weights are used to handle inconsistent sample frequencies (i.e. speed samples
 * at different intervals).
 * The class drops the oldest sample weight automatically once the total exceeds the defined limit.
 */
public final class WeightedPercentileTracker {

    /**
     * At most this many removed samples are kept for reuse; further removed ones are simply
     * dropped.
     */
    private static final int MAX_POOL_SIZE = 5;

    public static final MultiComparator byValueComparator = new MultiComparator(17);

    public static final MultiComparator byWeightComparator = new MultiComparator(18);

    public final ArrayList<WeightedSample> samples;
    public final WeightedSample[] pool;
    public final int maxWeight;

    public int totalWeight;
    public int pooledCount;
    public int sequence;
    /**
     * -1 before any sort, 1 while ordered by byValueComparator, 0 while ordered by
     * byWeightComparator.
     */
    public int sortMode;

    /**
     * Creates a tracker.
     *
     * @param maxWeight maximum weight of samples
     */
    public WeightedPercentileTracker(final int maxWeight) {
        this.maxWeight = maxWeight;
        pool = new WeightedSample[MAX_POOL_SIZE];
        samples = new ArrayList<>();
        sortMode = -1;
    }

    /** Adds a sample. */
    public final void addSample(final int weight, final float value) {
        final int currentSort = sortMode;
        final ArrayList<WeightedSample> samples = this.samples;

        // Trimming below takes weight from index 0, so the byValueComparator order must be
        // restored first; the new sample is appended after sorting.
        if (currentSort != 1) {
            Collections.sort(samples, byValueComparator);
            sortMode = 1;
        }

        WeightedSample obj = pooledCount > 0 ? pool[--pooledCount] : new WeightedSample();
        obj.index = sequence++;
        obj.weight = weight;
        obj.value = value;

        samples.add(obj);
        totalWeight += weight;

        // Takes weight from the front until totalWeight <= maxWeight. E.g. maxWeight 10, total 12,
        // front weight 5: front becomes 3, total 10; a front weight of 2 would be removed
        // entirely.
        while (true) {
            final int toreduce = totalWeight - maxWeight;
            if (toreduce <= 0) {
                break;
            }

            obj = samples.get(0);
            if (obj.weight <= toreduce) {
                totalWeight -= obj.weight;
                samples.remove(0);

                if (pooledCount < MAX_POOL_SIZE) {
                    pool[pooledCount++] = obj;
                }
            } else {
                obj.weight -= toreduce;
                totalWeight -= toreduce;
            }
        }
    }

    /** Returns the current approximate median. */
    public final float getPercentile() {
        final int currentSort = sortMode;
        final ArrayList<WeightedSample> samples = this.samples;

        if (currentSort != 0) {
            Collections.sort(samples, byWeightComparator);
            sortMode = 0;
        }

        int fetchedWeight = 0;
        // Returns the first sample whose running weight reaches half the total, e.g. weights 3, 4,
        // 3 (total 10) give the second sample at 7 >= 5.
        final float medianPos = 0.5f * totalWeight;

        for (int index = 0; index < samples.size(); index++) {
            final WeightedSample sample = samples.get(index);
            fetchedWeight += sample.weight;
            if (fetchedWeight >= medianPos) {
                return sample.value;
            }
        }

        // An empty tracker yields NaN.
        return samples.isEmpty() ? Float.NaN : samples.get(samples.size() - 1).value;
    }
}
