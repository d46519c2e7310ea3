package net.garvotec.android.commons.appbase

import android.os.Parcel
import android.os.Parcelable

data class OpenSourceLibrary(
    val libraryName: String,
    val libraryCopyright: String,
    val libraryLink: String,
    val libraryLicense: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.libraryName);
        parcel.writeString(this.libraryCopyright);
        parcel.writeString(this.libraryLink);
        parcel.writeString(this.libraryLicense);
    }

    companion object CREATOR : Parcelable.Creator<OpenSourceLibrary> {
        override fun createFromParcel(parcel: Parcel): OpenSourceLibrary {
            val libraryName = parcel.readString();
            val libraryCopyright = parcel.readString();
            val libraryLink = parcel.readString();
            val libraryLicense = parcel.readString();
            // A null in any of the four strings fails its !! with a NullPointerException, since
            // every field is non-null.
            return OpenSourceLibrary(libraryName!!, libraryCopyright!!, libraryLink!!, libraryLicense!!);
        }

        override fun newArray(size: Int): Array<OpenSourceLibrary?> {
            return arrayOfNulls(size);
        }

    }
}
