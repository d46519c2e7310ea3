package net.garvotec.android.commons.ltoengine

import android.os.Parcel
import android.os.Parcelable

import kotlinx.datetime.LocalDate

import unnamed.OfferCreator
import unnamed.OfferType

/**
 * Offer available for the user to buy.
 *
 * @property offerId ID of this offer.
 * @property originalSku sku of the product to which this offer is linked.
 * @property originalSkuLabel label of the original SKU.
 * @property offerSku sku of the product through which this offer is granted.
 * @property offerType type of an offer
 * @property wasNotified whether the user was already notified about this offer.
 * @property validFrom date since which this offer is valid.
 * @property validUntil date until which this offer is valid.
 */
data class Offer(
    @JvmField val offerId: String,
    @JvmField val originalSku: String,
    @JvmField val originalSkuLabel: Int,
    @JvmField val offerSku: String,
    @JvmField val offerType: OfferType,
    @JvmField val wasNotified: Boolean,
    @JvmField val validFrom: LocalDate,
    @JvmField val validUntil: LocalDate
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is the parcel format, and CREATOR must read fields back in exactly this
     * order. offerType is stored by enum name, so renaming a constant makes parcels holding the
     * old name unreadable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(originalSku)
        parcel.writeInt(originalSkuLabel)
        parcel.writeString(offerSku)
        parcel.writeString(offerType.name)
        parcel.writeInt(if (wasNotified) 1 else 0)
        // Dates are written as year, month and day
        parcel.writeInt(validFrom.year)
        parcel.writeInt(validFrom.monthNumber)
        parcel.writeInt(validFrom.dayOfMonth)
        parcel.writeInt(validUntil.year)
        parcel.writeInt(validUntil.monthNumber)
        parcel.writeInt(validUntil.dayOfMonth)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = OfferCreator(26)
    }
}
