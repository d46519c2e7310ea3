package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeMap;

import net.garvotec.android.apps.reborn.AbstractRebornBatteryWidgetApplication;
import net.garvotec.android.apps.reborn.service.battery.BatteryInfoBroadcastReceiver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps up to 250 battery samples in memory and appends each new sample to a file chosen by
 * storage.fileFor for its time.
 */
public abstract class CacheReader {

    public static final Logger LOG = LoggerFactory.getLogger(CacheReader.class);
    /**
     * New samples go into slot 0 and older ones move to higher slots. Null marks the end of the
     * filled part, and the entry in the last slot is dropped when a new one arrives.
     */
    public final CacheEntry[] entries = new CacheEntry[250];
    public final CacheStorage storage;
    public final CacheState state;
    /**
     * Maps the key returned by DurationAverager.newSampler() to that averager. Lookups use
     * ChargeType keys.
     */
    public final HashMap<ChargeType, DurationAverager> averagers
            = new HashMap<>();

    /**
     * Creates a cache reader backed by the given storage. Files outside the last three days are
     * deleted and the entries of the remaining files are loaded.
     *
     * @param storage cache storage to use to persist cache entries
     */
    public CacheReader(CacheStorage storage) {

        this.state = new CacheState(this);
        this.storage = storage;

        final long currentTime = System.currentTimeMillis();

        // 259200000 ms is three days and 86400000 ms is one day, so the loop collects three names:
        // for now, now minus one day and now minus two days.
        long startTime = System.currentTimeMillis();

        HashSet set = new HashSet();
        long fileTime2 = startTime;
        while (fileTime2 > startTime - 259200000L) {
            set.add(storage.fileFor(fileTime2).getName());
            fileTime2 -= 86400000L;
        }
        // the filter gets the names of the files of the last three days
        for (File file : new File(storage.folderPath)
                .listFiles(new ExpiredFileFilter(storage, set))) {
            file.getAbsolutePath();
            storage.logDebug();
            file.delete();
        }

        // Samples from all three files are merged into one map keyed by Long time, so a time that
        // appears twice keeps a single entry. Iteration order comes from IndexedComparator(13).
        TreeMap map
                = new TreeMap(new IndexedComparator(13));

        long fileTime3 = currentTime;
        while (fileTime3 > currentTime - 259200000L) {
            File file2 = storage.fileFor(fileTime3);
            file2.getAbsolutePath();
            storage.logDebug();
            if (file2.exists()) {
                FileReader fr = null;
                BufferedReader br = null;
                try {
                    fr = new FileReader(file2);
                    br = new BufferedReader(fr);
                    String line = br.readLine();
                    while (line != null) {
                        //parse line and process it
                        CacheStorage.parseLine(map, line, storage.timeOffset);
                        line = br.readLine();
                    }
                } catch (IOException e) {
                    storage.logError("Error reading file " + file2.getAbsolutePath(), e);
                } finally {
                    if (fr != null) {
                        try {
                            fr.close();
                        } catch (IOException e) {
                            storage.logError("Error closing file reader", e);
                        }
                    }
                    if (br != null) {
                        try {
                            br.close();
                        } catch (IOException e) {
                            storage.logError("Error closing buffered reader", e);
                        }
                    }
                }
            } else {
                storage.logDebug();
            }
            fileTime3 -= 86400000L;
        }

        // Copies at most 250 entries in the map's order. Any further entries are dropped, and
        // unfilled slots stay null.
        int index = 0;
        Iterator it = map.keySet().iterator();
        while (true) {
            if (it.hasNext()) {
                long time = ((Long) it.next()).longValue();
                this.entries[index] = (CacheEntry) map.get(Long.valueOf(time));
                index++;
                if (index < this.entries.length) {
                    continue;
                }
            }
            break;
        }
        if (CacheStorage.LOG.isDebugEnabled()) {
            Arrays.toString(this.entries);
        }

        // the last change time is the time of the oldest entry of the newest run with the same charging state and charge type
        CacheState cacheState = this.state;
        synchronized (cacheState) {
            // Computed only while no change time is known (-1). With a single entry, the change
            // time is that entry's time.
            if (cacheState.lastChangeTime == -1L) {
                CacheEntry[] cached = cacheState.reader.entries;
                CacheEntry newest = cached[0];
                if (newest != null) {
                    cacheState.lastChangeTime = newest.time;
                    if (cached[1] != null) {
                        boolean charging = newest.charging;
                        ChargeType chargeType = newest.chargeType;
                        for (int i = 1; i < cacheState.reader.entries.length; i++) {
                            CacheEntry entry = cacheState.reader.entries[i];
                            if (entry == null) {
                                break;
                            }
                            // The first entry that differs ends the run, and the entry just before
                            // it gives the time. For example, times 100 and 90 both on AC
                            // charging, then 80 not charging, give 90. If no entry differs, the
                            // time of entries[0] is kept.
                            if (charging != entry.charging || chargeType != entry.chargeType) {
                                cacheState.lastChangeTime = cacheState.reader.entries[i - 1].time;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies the times of new entries and change times. The constructor reads
     * System.currentTimeMillis instead.
     */
    public abstract long getCurrentTime();

    /**
     * Tells you whether cached entries are empty or not
     *
     * @return true if no entry is cached, otherwise false
     */
    public final boolean isEmpty() {
        return this.entries[0] == null;
    }

    /**
     * -1 means no change time has been set.
     */
    public final long getLastTime() {
        return state.lastChangeTime;
    }

    /**
     * Returns {@code true} if phone is currently being discharged.
     *
     * @return {@code true} if phone is currently being discharged.
     */
    public final boolean isDischarging() {
        return !state.charging;
    }

    /**
     * Returns ac lifetime.
     *
     * @return ac lifetime or -1 if no record is registered for AC
     */
    public final long getAcLifetime() {
        // The state is refreshed first, but the value comes from the averager registered under
        // ChargeType.AC.
        state.refresh();
        ChargeType chargeType = ChargeType.AC;
        DurationAverager levelRecord = (DurationAverager) this.averagers.get(chargeType);
        if (levelRecord != null) {
            return levelRecord.firstAverage();
        }
        return -1l;
    }

    /**
     * Returns the lifetime held by the state after refreshing it.
     *
     * @return the lifetime or -1 while the state's status is 2
     */
    public long getLifetime() {
        CacheState state = this.state;
        state.refresh();
        if (state.status != 2) {
            return state.lifetime;
        }
        return -1L;
    }

    public final void registerRecord(DurationAverager record) {
        // A later record whose newSampler() returns an equal key replaces the earlier one.
        averagers.put(record.newSampler(), record);
    }

    /**
     * A run in onBatteryUpdate must end beyond this index before it is added to the averages.
     */
    public abstract int getMaxIndex();

    /**
     * Records a battery status update. A new cache entry is stored when the level or the charging
     * state changed since the previous update.
     *
     * @param level the battery level; -1 is ignored
     * @param scaleValue maximum scale value of the battery level
     * @param health health of the battery
     * @param chargingStatus whether the battery is charging
     * @param batteryPresent whether the battery is present
     * @param chargeType the plugged state of the battery
     * @param temperatureValue temperature of the battery
     * @param event notified after a new entry has been stored, may be null
     */
    public final void onBatteryUpdate(int level, int scaleValue, int health, boolean chargingStatus, boolean batteryPresent, ChargeType chargeType, int temperatureValue, BatteryEvent event) {

        if (level == -1) {
            LOG.debug("Unknown dock level ignored.");
            return;
        }

        state.scale = scaleValue;
        state.health = health;
        state.temperature = temperatureValue;
        state.present = batteryPresent;
        // A change in the charging flag restarts the change time. Otherwise the time is set only
        // while it is still unknown (-1).
        if (chargingStatus != state.charging) {
            state.lastChangeTime = getCurrentTime();
        } else if (state.lastChangeTime == -1) {
            state.lastChangeTime = getCurrentTime();
        }


        int levelChangedOrStartStoppedCharging;

        { // check if battery state changed since last update (charging/discharging, current level)
            // state.level is updated only when an entry is stored, so this compares against the
            // last stored level.
            boolean levelChanged = level != state.level;
            boolean chargingChanged = chargingStatus != state.charging || chargeType != state.chargeType;

            levelChangedOrStartStoppedCharging = (levelChanged || chargingChanged) ? 1 : 0;

            this.state.charging = chargingStatus;
            this.state.chargeType = chargeType;
            if (chargingChanged && this.state.reader.entries[0] != null) {
                final CacheEntry oldestEntryInCache = this.state.reader.entries[0];
                // find the last entry of the run sharing the first entry's charge type and charging state
                int indexOfRefEntry = 0;
                for (int i = 1; i < this.state.reader.entries.length; i++) {
                    CacheEntry entry = this.state.reader.entries[i];
                    if (entry == null || entry.chargeType != oldestEntryInCache.chargeType ||
                            entry.charging != oldestEntryInCache.charging || entry.boundary) {
                        break;
                    }
                    indexOfRefEntry = i;
                }
                // Runs no longer than getMaxIndex() entries are not averaged.
                if (indexOfRefEntry > this.state.reader.getMaxIndex()) {
                    // Example: entries[0] at 10000000 ms with level 50 and the run end at 4000000
                    // ms with level 56 give dQ 6000000 and dD 6.
                    long dQ = Math.abs(this.state.reader.entries[0].time - this.state.reader.entries[indexOfRefEntry].time);
                    long dD = Math.abs((long) this.state.reader.entries[0].level - this.state.reader.entries[indexOfRefEntry].level);
                    // update durations
                    DurationAverager averager = this.state.averagerFor(oldestEntryInCache.charging, oldestEntryInCache.chargeType);
                    if (averager == null) {
                        StringBuilder builder = new StringBuilder();
                        // Joins the registered keys with commas and no trailing comma.
                        Iterator iterator = this.state.reader.averagers.keySet().iterator();
                        while (iterator.hasNext()) {
                            ChargeType registered = (ChargeType) iterator.next();
                            builder.append(registered.name());
                            if (iterator.hasNext()) {
                                builder.append(",");
                            }
                        }
                        LOG.warn("No averager for charging={} on {}, registered: {}", oldestEntryInCache.charging, oldestEntryInCache.chargeType,
                                builder.toString());
                    }
                    // Discharging runs add to the first duration and level totals, and charging
                    // runs add to the second (which BatteryStatsDTO reads as the charging times on
                    // USB and AC). Each pair is updated under its own lock so both totals change
                    // together.
                    if (averager == null || dD == 0) {
                        // no averager, or no level change over the run: nothing to average
                    } else if (!oldestEntryInCache.charging) {
                        synchronized (averager.firstLock) {
                            averager.applyFirstSample(averager.firstTotal += dQ, averager.firstCount += dD);
                        }
                    } else {
                        synchronized (averager.secondLock) {
                            averager.applySecondSample(averager.secondTotal += dQ, averager.secondCount += dD);
                        }
                    }
                }
            }

        }

        // Only a level or charging change stores an entry. Repeated identical updates leave the
        // cache and files untouched.
        if (levelChangedOrStartStoppedCharging != 0) {
            CacheEntry[] entries = this.entries;
            // Moves every entry one slot up to free slot 0. The entry in the last slot is
            // overwritten.
            System.arraycopy(entries, 0, entries, 1, entries.length - 1);
            final CacheEntry cacheEntry = new CacheEntry();
            cacheEntry.time = getCurrentTime();
            cacheEntry.level = level;
            cacheEntry.charging = chargingStatus;
            cacheEntry.chargeType = chargeType;

            {  // store into cache storage
                CacheStorage storage = this.storage;
                storage.getClass();
                // The file choice and the written time include storage.timeOffset, while the
                // in-memory entry keeps the raw time.
                long entryTime = cacheEntry.time + storage.timeOffset;
                File file = storage.fileFor(entryTime);
                file.getAbsolutePath();
                storage.logDebug();
                FileWriter fw = null;
                try {
                    File folder = file.getParentFile();
                    // A failed mkdirs is only logged. The FileWriter below then throws and that
                    // error is logged too.
                    if (folder != null && !folder.exists()) {
                        if (!folder.mkdirs()) {
                            storage.logError("Unable to create folder " + folder.getAbsolutePath(), new Exception());
                        } else {
                            folder.getAbsolutePath();
                            storage.logDebug();
                        }
                    }
                    // Appends one line per entry as time,level,1 or 0,charge type name, for
                    // example 1000,57,1,AC.
                    fw = new FileWriter(file, true);
                    fw.append(Long.toString(entryTime)).append(",")
                            .append(Integer.toString(cacheEntry.level)).append(",")
                            .append(cacheEntry.charging ? "1" : "0").append(",")
                            .append(cacheEntry.chargeType.name()).append("\n");
                } catch (IOException e) {
                    storage.logError("Error opening file " + file.getAbsoluteFile(), e);
                } finally {
                    if (fw != null) {
                        try {
                            fw.close();
                        } catch (IOException e) {
                            storage.logError("Error closing file " + file.getAbsoluteFile(), e);
                        }
                    }
                }
            }
            // The entry and level are kept in memory even when writing the file failed.
            this.entries[0] = cacheEntry;
            this.state.status = 3;
            this.state.level = level;

            if (event != null) {
                // both kinds refresh the widgets and the notification
                switch (event.kind) {
                    case 0: {
                        BatteryInfoBroadcastReceiver receiver = event.receiver;
                        WidgetUpdater updater = receiver.widgetUpdater;
                        AbstractRebornBatteryWidgetApplication application = receiver.application;
                        updater.updateAllWidgets(application.getRegularBatteryConfig(), application.getDockBatteryConfig(), false);
                        receiver.updateService.updateNotification(application.getRegularBatteryConfig(), application.getDockBatteryConfig());
                        break;
                    }
                    default: {
                        BatteryInfoBroadcastReceiver receiver = event.receiver;
                        WidgetUpdater updater = receiver.widgetUpdater;
                        AbstractRebornBatteryWidgetApplication application = receiver.application;
                        updater.updateAllWidgets(application.getRegularBatteryConfig(), application.getDockBatteryConfig(), false);
                        receiver.updateService.updateNotification(application.getRegularBatteryConfig(), application.getDockBatteryConfig());
                        break;
                    }
                }
            }
        }
    }
}
