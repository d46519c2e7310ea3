/*
 * Takes a snapshot of a BatteryConfigGroup's cached battery state, per-charger duration averages
 * and sample history, and stores it in plain fields that can be written to a Parcel. The
 * constructor does all the reading once. After that, the EventBuffer accessors only return stored
 * fields, so later changes to the group are not seen. writeToParcel writes the fields in
 * declaration order, then a presence byte and the sample list.
 */
package net.garvotec.android.apps.reborn.service.battery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.garvotec.android.apps.reborn.service.SampleDTO;

import unnamed.BatteryConfigGroup;
import unnamed.CacheState;
import unnamed.ChargeType;
import unnamed.DurationAverager;
import unnamed.EventBuffer;
import unnamed.IndexedCreator;

/**
 * Data transfer object for {@link BatteryConfigGroup} statistics.
 */
public class BatteryStatsDTO implements Parcelable, EventBuffer {
    public static final Parcelable.Creator<BatteryStatsDTO> CREATOR = new IndexedCreator(6);

    public int level;
    public boolean onBattery;
    public boolean present;
    public float temperature;
    public float voltage;
    public long remainingTime;
    public long stepTime;
    public long currentTime;
    public long lastUpdate;
    public boolean empty;
    public long elapsedTime;
    /**
     * usbTime and acTime hold secondAverage() of the matching averager, and usbTotal and acTotal
     * hold its secondCount. Each is -1 when the group has no averager for that charge type, so -1
     * means absent rather than zero.
     */
    public long usbTime;
    public long acTime;
    public long usbTotal;
    public long acTotal;
    /**
     * When there is no AC averager, acCharge falls back to 0 rather than -1, so a missing averager
     * reads the same as a zero count.
     */
    public long acCharge;
    public ArrayList<SampleDTO> samples;
    public ChargeType plugType;

    public BatteryStatsDTO(BatteryConfigGroup batteryConfigGroup) {
        // The list is created before any reads, so samples is non-null after this constructor even
        // when the group has no samples.
        samples = new ArrayList<>();
        CacheState cacheState = batteryConfigGroup.state;
        level = cacheState.level;
        // onBattery comes from the group's isDischarging() rather than from the cache, and it
        // later backs isRunning().
        onBattery = batteryConfigGroup.isDischarging();
        present = cacheState.present;
        temperature = cacheState.temperature;
        voltage = cacheState.voltage;
        remainingTime = batteryConfigGroup.getRemainingTime();
        // This runs after level through remainingTime are read and before stepTime and lastUpdate,
        // so only the later fields reflect the refreshed cache. Moving this line changes which
        // values are captured.
        cacheState.refresh();
        stepTime = cacheState.lifetime;
        currentTime = batteryConfigGroup.getCurrentTime();
        lastUpdate = cacheState.lastChangeTime;
        empty = batteryConfigGroup.isEmpty();
        elapsedTime = batteryConfigGroup.getElapsedTime();

        DurationAverager usbAverager = batteryConfigGroup.averagers.get(ChargeType.USB);
        usbTime = usbAverager != null ? usbAverager.secondAverage() : -1L;
        DurationAverager acAverager = batteryConfigGroup.averagers.get(ChargeType.AC);
        acTime  = acAverager != null ? acAverager.secondAverage() : -1L;

        DurationAverager usbAverager2 = batteryConfigGroup.averagers.get(ChargeType.USB);
        usbTotal = usbAverager2 != null ? usbAverager2.secondCount : -1L;
        DurationAverager acAverager2 = batteryConfigGroup.averagers.get(ChargeType.AC);
        acTotal =  acAverager2 != null ? acAverager2.secondCount : -1L;

        plugType = cacheState.chargeType;

        DurationAverager acAverager3 = batteryConfigGroup.averagers.get(ChargeType.AC);
        acCharge = acAverager3 != null ? acAverager3.firstCount : 0;

        // Each sample is copied into a new SampleDTO, so this snapshot's list is separate from the
        // group's, while batteryStats is assigned as it stands.
        for (SampleDTO sample : batteryConfigGroup.getSamples()) {
            SampleDTO copy = new SampleDTO();
            copy.timestamp = sample.timestamp;
            copy.level = sample.level;
            copy.charging = sample.charging;
            copy.batteryStats = sample.batteryStats;
            samples.add(copy);
        }
    }

    @Override
    public final long getStartTime() {
        return lastUpdate;
    }

    @Override
    public final boolean isRunning() {
        return onBattery;
    }

    @Override
    public final long getStopTime() {
        return elapsedTime;
    }

    @Override
    public final ArrayList<SampleDTO> getEntries() {
        // Returns a new list on each call, so callers can add or remove entries without changing
        // samples, though the SampleDTO elements are shared.
        return new ArrayList<>(samples);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final long getLastEventTime() {
        return remainingTime;
    }

    @Override
    public final long getCurrentTime() {
        return currentTime;
    }

    @Override
    public final boolean isEmpty() {
        return empty;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        // The write order is the wire format: Parcel carries no field names, so a reader must read
        // the same types in exactly this order. Booleans are written as one byte, 1 for true and 0
        // for false.
        parcel.writeInt(level);
        parcel.writeByte((byte) (onBattery?1:0));
        parcel.writeByte((byte) (present?1:0));
        parcel.writeFloat(temperature);
        parcel.writeFloat(voltage);
        parcel.writeLong(remainingTime);
        parcel.writeLong(stepTime);
        parcel.writeLong(currentTime);
        parcel.writeLong(lastUpdate);
        parcel.writeByte((byte) (empty?1:0));
        parcel.writeLong(elapsedTime);
        parcel.writeLong(usbTime);
        parcel.writeLong(acTime);
        parcel.writeLong(usbTotal);
        parcel.writeLong(acTotal);
        parcel.writeLong(acCharge);
        parcel.writeSerializable(plugType);
        // A byte of 0 or 1 tells a reader whether a sample list follows; after a 0, nothing more
        // is written.
        if (samples==null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeList(samples);
        }
    }

    /**
     * Leaves every field at its Java default, including a null samples list, which writeToParcel
     * covers with its 0 flag.
     */
    public BatteryStatsDTO() {}
}
