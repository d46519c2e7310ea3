package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.datetime.LocalDate
import net.garvotec.android.commons.ltoengine.Offer

/**
 * Reads an Offer back in the order Offer.writeToParcel wrote it. [kind] is the parcelable type it
 * creates; 26 is Offer, the only one.
 */
class OfferCreator(private val kind: Int) : Parcelable.Creator<Offer> {
    override fun createFromParcel(parcel: Parcel): Offer = Offer(
        offerId = parcel.readString()!!,
        originalSku = parcel.readString()!!,
        originalSkuLabel = parcel.readInt(),
        offerSku = parcel.readString()!!,
        offerType = OfferType.valueOf(parcel.readString()!!),
        wasNotified = parcel.readInt() != 0,
        validFrom = LocalDate(parcel.readInt(), parcel.readInt(), parcel.readInt()),
        validUntil = LocalDate(parcel.readInt(), parcel.readInt(), parcel.readInt()),
    )

    override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
}
