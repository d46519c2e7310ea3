package unnamed;

import java.util.List;
import java.util.TreeSet;

import net.garvotec.android.apps.reborn.service.SampleDTO;
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;

/**
 * Battery level readings in time order: the recorded ones of a battery stats snapshot, or the
 * prediction from now to the moment the battery is expected to be full or empty.
 */
public final class LevelHistory {
    public final TreeSet<LevelSample> samples = new TreeSet<>();

    /**
     * The recorded samples; none when the snapshot carries no sample list.
     */
    public static LevelHistory recorded(List<SampleDTO> samples) {
        LevelHistory history = new LevelHistory();
        if (samples != null) {
            for (SampleDTO sample : samples) {
                history.samples.add(new LevelSample(sample.timestamp, sample.level));
            }
        }
        return history;
    }

    /**
     * From the current level at the snapshot's time to 0 % (on battery) or 100 % (charging) after
     * the remaining time; empty while the remaining time is not known (not positive).
     */
    public static LevelHistory predicted(BatteryStatsDTO stats) {
        LevelHistory history = new LevelHistory();
        if (stats.remainingTime > 0 && stats.level >= 0) {
            history.samples.add(new LevelSample(stats.currentTime, stats.level));
            history.samples.add(new LevelSample(stats.currentTime + stats.remainingTime, stats.onBattery ? 0 : 100));
        }
        return history;
    }
}
