/*
 * Snapshot of battery statistics that can be sent across process or component boundaries as a
 * Parcelable. The first constructor copies every value out of a BatteryStatsSource, wrapping each
 * sample in a SampleDTO. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, and CREATOR connects the two for the framework. The getters then return
 * the stored values.
 */
package net.garvotec.android.apps.reborn.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.garvotec.classes.BatteryStatsData;
import net.garvotec.classes.BatteryStatsSource;
import net.garvotec.classes.ChargeSource;
import net.garvotec.classes.SampleSource;

public class BatteryStatsDTO implements Parcelable, BatteryStatsData {

    private int level;
    private boolean charging;
    private boolean plugged;
    private float temperature;
    private float voltage;
    private long startTime;
    private long endTime;
    private long chargeTime;
    private long duration;
    private boolean full;
    private long capacity;
    private long cpuTime;
    /**
     * Starts empty so the source constructor can append to it, but the Parcel constructor sets it
     * to null when the flag byte is 0.
     */
    private ArrayList<SampleDTO> samples = new ArrayList<SampleDTO>();
    private long usbTime;
    private long acTime;
    private long wakeTime;
    private long screenTime;
    private ChargeSource source;

    public BatteryStatsDTO(BatteryStatsSource batteryStats) {
        level = batteryStats.getLevel();
        charging = batteryStats.isCharging();
        plugged = batteryStats.isPlugged();
        temperature = batteryStats.getTemperature();
        voltage = batteryStats.getVoltage();
        startTime = batteryStats.getStartTime();
        endTime = batteryStats.getEndTime();
        chargeTime = batteryStats.getChargeTime();
        duration = batteryStats.getDuration();
        full = batteryStats.isFull();
        capacity = batteryStats.getCapacity();
        // Only USB and AC time are kept, so time on any other ChargeSource is not carried over.
        usbTime = batteryStats.getTimeOnSource(ChargeSource.USB);
        acTime = batteryStats.getTimeOnSource(ChargeSource.AC);
        wakeTime = batteryStats.getWakeTime();
        screenTime = batteryStats.getScreenTime();
        source = batteryStats.getChargeSource();
        cpuTime = batteryStats.getCpuTime();

        // Each sample is copied into its own SampleDTO, so the snapshot holds no reference to the
        // source's sample objects.
        for (SampleSource sampleSource : batteryStats.getSamples()) {
            samples.add(new SampleDTO(sampleSource));
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them. If one read is moved, say capacity
     * is read after usbTime, every later value is taken from the wrong bytes.
     */
    public BatteryStatsDTO(Parcel in) {
        level = in.readInt();
        // Booleans travel as single bytes, and any non-zero byte reads back as true.
        charging = in.readByte() != 0;
        plugged = in.readByte() != 0;
        temperature = in.readFloat();
        voltage = in.readFloat();
        startTime = in.readLong();
        endTime = in.readLong();
        chargeTime = in.readLong();
        duration = in.readLong();
        full = in.readByte() != 0;
        capacity = in.readLong();
        usbTime = in.readLong();
        acTime = in.readLong();
        wakeTime = in.readLong();
        screenTime = in.readLong();
        cpuTime = in.readLong();
        // The charge source goes through Java serialization, so a null source written out is read
        // back as null.
        source = (ChargeSource) in.readSerializable();
        // a flag byte tells whether the sample list was written
        if (in.readByte() == 1) {
            samples = new ArrayList<SampleDTO>();
            // The SampleDTO class loader is passed so the parcelled list elements can be resolved
            // back into SampleDTO objects.
            in.readList(samples, SampleDTO.class.getClassLoader());
        } else {
            samples = null;
        }
    }

    /**
     * Android requires this public static CREATOR field to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<BatteryStatsDTO> CREATOR = new Parcelable.Creator<BatteryStatsDTO>() {
        public BatteryStatsDTO createFromParcel(Parcel in) {
            return new BatteryStatsDTO(in);
        }

        public BatteryStatsDTO[] newArray(int size) {
            return new BatteryStatsDTO[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format read back by the Parcel constructor, so both must change
        // together.
        out.writeInt(level);
        out.writeByte((byte) (charging ? 1 : 0));
        out.writeByte((byte) (plugged ? 1 : 0));
        out.writeFloat(temperature);
        out.writeFloat(voltage);
        out.writeLong(startTime);
        out.writeLong(endTime);
        out.writeLong(chargeTime);
        out.writeLong(duration);
        out.writeByte((byte) (full ? 1 : 0));
        out.writeLong(capacity);
        out.writeLong(usbTime);
        out.writeLong(acTime);
        out.writeLong(wakeTime);
        out.writeLong(screenTime);
        out.writeLong(cpuTime);
        out.writeSerializable(source);
        // The flag byte comes before the list so the reader knows whether a list follows. A null
        // list writes only the 0 byte.
        if (samples == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeList(samples);
        }
    }

    public int getLevel() {
        return level;
    }

    @Override
    public boolean isCharging() {
        return charging;
    }

    public boolean isPlugged() {
        return plugged;
    }

    public float getTemperature() {
        return temperature;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public long getChargeTime() {
        return chargeTime;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    public ChargeSource getChargeSource() {
        return source;
    }

    @Override
    public boolean isFull() {
        return full;
    }

    @Override
    public long getCapacity() {
        return capacity;
    }

    public long getCpuTime() {
        return cpuTime;
    }

    @Override
    public List<SampleSource> getSamples() {
        // Returns a new list so callers cannot change the stored samples. If samples is null,
        // which happens after unparcelling with flag 0, the ArrayList copy constructor throws
        // NullPointerException.
        return new ArrayList<SampleSource>(samples);
    }

    public long getUsbTime() {
        return usbTime;
    }

    public long getAcTime() {
        return acTime;
    }

    public long getWakeTime() {
        return wakeTime;
    }

    public long getScreenTime() {
        return screenTime;
    }
}
