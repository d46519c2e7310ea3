/*
 * Carries one battery sample across a Parcel: its time, level, charge type and charging flag.
 * writeToParcel writes the fields in a fixed order, and SampleCreator must read them back in that
 * same order.
 */
package net.garvotec.android.apps.reborn.service;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ChargeType;
import unnamed.SampleCreator;

public class SampleDTO implements Parcelable {
    public static final Creator<SampleDTO> CREATOR = new SampleCreator(3);
    public long timestamp;
    public int level;
    public ChargeType batteryStats;
    public boolean charging;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeLong(timestamp);
        out.writeInt(level);
        // Written with Java serialization, so ChargeType must stay Serializable.
        out.writeSerializable(batteryStats);
        // The boolean is stored as one byte, 1 for charging and 0 otherwise.
        out.writeByte((byte) (charging ? 1 : 0));
    }
}
