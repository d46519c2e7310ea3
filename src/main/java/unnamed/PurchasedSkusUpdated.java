/*
 * Offer event carrying the list of purchased SKUs, compared and hashed by that list's contents.
 * Two events are equal when they are the same object or both carry equal lists. toString prints
 * the list inside the class name.
 */
package unnamed;

import java.util.ArrayList;

public final class PurchasedSkusUpdated extends OfferEvent {
    public final ArrayList purchasedSkus;

    public PurchasedSkusUpdated(ArrayList arrayList) {
        this.purchasedSkus = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(this == obj)) {
            return this != obj && (obj instanceof PurchasedSkusUpdated) && this.purchasedSkus.equals(((PurchasedSkusUpdated) obj).purchasedSkus);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.purchasedSkus.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchasedSkusUpdated(purchasedSkus=" + this.purchasedSkus + ")";
    }
}
