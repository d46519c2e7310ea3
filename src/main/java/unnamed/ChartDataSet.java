package unnamed;

import java.util.ArrayList;

/**
 * Points of one chart line: battery levels (percent) at times (milliseconds), in the order added.
 */
public class ChartDataSet {
    public final ArrayList<Integer> levels = new ArrayList<>();
    public final ArrayList<Long> times = new ArrayList<>();

    public void add(int level, long time) {
        levels.add(level);
        times.add(time);
    }

    public int size() {
        return levels.size();
    }
}
