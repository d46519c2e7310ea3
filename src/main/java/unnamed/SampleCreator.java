package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.garvotec.android.apps.reborn.service.SampleDTO;

/**
 * Parcelable.Creator of one battery sample (kind 3): reads the fields in the order
 * SampleDTO.writeToParcel writes them (long, int, serializable, byte).
 */
public final class SampleCreator implements Parcelable.Creator<SampleDTO> {
    public final int kind;

    public SampleCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SampleDTO createFromParcel(Parcel parcel) {
        SampleDTO sample = new SampleDTO();
        sample.timestamp = parcel.readLong();
        sample.level = parcel.readInt();
        sample.batteryStats = (ChargeType) parcel.readSerializable();
        sample.charging = parcel.readByte() != 0;
        return sample;
    }

    @Override
    public SampleDTO[] newArray(int size) {
        return new SampleDTO[size];
    }
}
