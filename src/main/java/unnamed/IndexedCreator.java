/*
 * Rebuilds a battery stats object from a parcel, field by field. Each read takes the next value,
 * so order and types here must match the writer exactly, or every later field is read from the
 * wrong bytes. Booleans travel as single bytes, the plug type as a Serializable, and the sample
 * list behind a presence byte.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.garvotec.android.apps.reborn.service.SampleDTO;
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;

/**
 * Parcelable.Creator of the battery stats snapshot (kind 6): reads the fields in exactly the order
 * BatteryStatsDTO.writeToParcel writes them.
 */
public final class IndexedCreator implements Parcelable.Creator<BatteryStatsDTO> {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BatteryStatsDTO createFromParcel(Parcel parcel) {
        BatteryStatsDTO stats = new BatteryStatsDTO();
        stats.level = parcel.readInt();
        // A byte of 0 reads as false, and any other value reads as true.
        stats.onBattery = parcel.readByte() != 0;
        stats.present = parcel.readByte() != 0;
        stats.temperature = parcel.readFloat();
        stats.voltage = parcel.readFloat();
        stats.remainingTime = parcel.readLong();
        stats.stepTime = parcel.readLong();
        stats.currentTime = parcel.readLong();
        stats.lastUpdate = parcel.readLong();
        stats.empty = parcel.readByte() != 0;
        stats.elapsedTime = parcel.readLong();
        stats.usbTime = parcel.readLong();
        stats.acTime = parcel.readLong();
        stats.usbTotal = parcel.readLong();
        stats.acTotal = parcel.readLong();
        stats.acCharge = parcel.readLong();
        stats.plugType = (ChargeType) parcel.readSerializable();
        // A presence byte of 0 stands for a null sample list.
        if (parcel.readByte() != 0) {
            stats.samples = new ArrayList<>();
            // readList appends into the fresh empty list. It loads each element with SampleDTO's
            // class loader so the sample class resolves during unparcelling.
            parcel.readList(stats.samples, SampleDTO.class.getClassLoader());
        }
        return stats;
    }

    @Override
    public BatteryStatsDTO[] newArray(int size) {
        // Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
        // for reading typed arrays.
        return new BatteryStatsDTO[size];
    }
}
