package unnamed;

import java.util.ArrayList;

/**
 * Points of one chart line: battery levels in percent at times in milliseconds.
 */
public final class ChartDataSet {
    public final ArrayList<Long> times = new ArrayList<>();
    public final ArrayList<Integer> levels = new ArrayList<>();

    public void add(int level, long time) {
        int index = times.size();
        // kept in time order, whatever order the points come in
        while (index > 0 && times.get(index - 1) > time) {
            index--;
        }
        times.add(index, time);
        levels.add(index, level);
    }

    public int size() {
        return times.size();
    }
}
