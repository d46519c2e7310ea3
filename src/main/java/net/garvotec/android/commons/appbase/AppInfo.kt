/*
 * Carries the fixed facts an about screen needs and flattens them into an Android Parcel, so they
 * can travel in an Intent extra. writeToParcel and CREATOR.createFromParcel must visit the fields
 * in exactly the same order, because a Parcel stores values by position with no field names. The
 * nested libraries are written inline through OpenSourceLibrary's own parcel methods.
 */
package net.garvotec.android.commons.appbase

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class AppInfo(
    @StringRes val appName: Int,
    val introYear: Int,
    val openSourceLibraries: Array<OpenSourceLibrary>,
    val faqUrl: String,
    val translationWebUrl: String,
    val appVersionSuffix: String?,
    val extraCreditTitle: String?,
    val extraCreditContent: String?,
    val i18nRatingProjectId: String?,
    val i18nRatingServer: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.appName);
        parcel.writeInt(this.introYear);
        // Write OpenSourceLibrary array size.
        parcel.writeInt(openSourceLibraries.size);
        // Write actual OpenSourceLibrary array.
        for (openSourceLibrary in openSourceLibraries) {
            openSourceLibrary.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.faqUrl);
        parcel.writeString(this.translationWebUrl);
        // Nullable strings are written as they are, because writeString records a null and
        // readString returns it, so only the non-null fields need the !! checks on read.
        parcel.writeString(this.appVersionSuffix);
        parcel.writeString(this.extraCreditTitle);
        parcel.writeString(this.extraCreditContent);
        parcel.writeString(this.i18nRatingProjectId);
        parcel.writeString(this.i18nRatingServer);
    }

    companion object CREATOR : Parcelable.Creator<AppInfo> {
        override fun createFromParcel(parcel: Parcel): AppInfo {
            val appNameInt = parcel.readInt();
            val introYearInt = parcel.readInt();
            val openSourceLibrariesArraySize = parcel.readInt();
            // A negative count from a corrupt parcel makes arrayOfNulls throw. Otherwise the loop
            // below fills every slot, which is why the later cast to a non-null array holds.
            val openSourceLibraries = arrayOfNulls<OpenSourceLibrary>(openSourceLibrariesArraySize);
            for (i in openSourceLibraries.indices) {
                openSourceLibraries[i] = OpenSourceLibrary.createFromParcel(parcel);
            }
            val faqUrlString = parcel.readString();
            val translationWebUrlString = parcel.readString();
            val appVersionSuffixString = parcel.readString();
            val extraCreditTitleString = parcel.readString();
            val extraCreditContentString = parcel.readString();
            val i18nRatingProjectId = parcel.readString();
            val i18nRatingServer = parcel.readString();
            // The !! on faqUrl, translationWebUrl and i18nRatingServer throws NullPointerException
            // if the parcel held null there, which keeps the constructor's non-null contract.
            return AppInfo(
                appNameInt, introYearInt, openSourceLibraries as Array<OpenSourceLibrary>,
                faqUrlString!!, translationWebUrlString!!, appVersionSuffixString,
                extraCreditTitleString, extraCreditContentString, i18nRatingProjectId,
                i18nRatingServer!!
            )
        }

        override fun newArray(size: Int): Array<AppInfo?> {
            return arrayOfNulls(size)
        }
    }
}
