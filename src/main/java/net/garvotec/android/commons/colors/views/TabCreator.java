/*
 * Rebuilds ColorPickerView.Tab enum constants from a Parcel by reading each constant's name as a
 * string, and allocates typed Tab arrays.
 */
package net.garvotec.android.commons.colors.views;

import android.os.Parcel;
import android.os.Parcelable;

public final class TabCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return ColorPickerView.Tab.valueOf(in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ColorPickerView.Tab[size];
    }
}
