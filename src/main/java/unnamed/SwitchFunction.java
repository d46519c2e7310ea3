/*
 * A single Function1 whose behavior is picked by the integer fixed at construction. Depending on
 * that index it returns its argument unchanged, finishes a rating activity, reads the price in
 * micros or the currency code from Play Billing pricing objects, builds billing or notification
 * objects from a Context, or returns whether the argument is null. Results are boxed as Object,
 * and Unit is returned where the branch has nothing to return.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.garvotec.android.apps.reborn.beta.RebornBatteryWidgetApplication;
import net.garvotec.android.commons.i18n.ui.I18nRatingActivity;

public final class SwitchFunction implements Function1 {
    /**
     * Indexes 1, 3, 18 to 25 and 28 have their own branches; any other value, including 0, falls
     * to the null test.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        switch (this.caseIndex) {
            case 1:
                String uniqueWorkName = (String) obj;
                // Identity, the same result as index 28.
                return uniqueWorkName;
            case 3:
                RatingHost ratingHost = (RatingHost) obj;
                ((I18nRatingActivity) ratingHost).finish();
                return unit;
            case 18:
                ProductDetails.PricingPhase pricingPhases = (ProductDetails.PricingPhase) obj;
                // The long is autoboxed to a Long; micros means the price times 1,000,000, so 1.99
                // is 1990000.
                return pricingPhases.getPriceAmountMicros();
            case 19:
                ProductDetails.OneTimePurchaseOfferDetails productDetails = (ProductDetails.OneTimePurchaseOfferDetails) obj;
                return productDetails.getPriceAmountMicros();
            case 20:
                ProductDetails.PricingPhase pricingPhases2 = (ProductDetails.PricingPhase) obj;
                return pricingPhases2.getPriceCurrencyCode();
            case 21:
                ProductDetails.OneTimePurchaseOfferDetails productDetails2 = (ProductDetails.OneTimePurchaseOfferDetails) obj;
                return productDetails2.getPriceCurrencyCode();
            case 22:
                ProductDetails.PricingPhase pricingPhases3 = (ProductDetails.PricingPhase) obj;
                return pricingPhases3.toString();
            case 23:
                Context context = (Context) obj;
                // The value is not used; reading the static field only makes sure
                // RebornBatteryWidgetApplication is initialized.
                int i = RebornBatteryWidgetApplication.classInitMarker;
                // Maps the sku_platinum_edition string to a set of the three other sku_ resource
                // strings named here.
                return new MatchFilter(new kotlin.Pair[]{new kotlin.Pair(context.getString(StringResources.sku_platinum_edition), kotlin.collections.ArraysKt.toSet(new String[]{context.getString(StringResources.sku_platinum_edition_25_pct_off), context.getString(StringResources.sku_platinum_edition_50_pct_off), context.getString(StringResources.sku_customization_pack)}))});
            case 24:
                Context context2 = (Context) obj;
                int i2 = RebornBatteryWidgetApplication.classInitMarker;
                return new NotificationDisabledInfo(context2);
            case 25:
                Context context3 = (Context) obj;
                int i3 = RebornBatteryWidgetApplication.classInitMarker;
                // The Context is not used; the result is the Kotlin class object for
                // NotificationDisabledInfo.
                return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationDisabledInfo.class);
            case 28:
                return obj;
            default:
                // The kinds whose library code moved to SwitchFunction.library.java land here too.
                // Returns TRUE only for a null argument.
                if (obj != null) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }

    /**
     * obj is ignored; only the index is kept.
     */
    public SwitchFunction(Object obj, int i) {
        this.caseIndex = i;
    }

    public SwitchFunction(int i) {
        this.caseIndex = i;
    }
}
