/*
 * Tracks which offers were dismissed or notified and which SKUs were purchased, and picks one
 * offer to show. handleEvent writes to three ActiveOfferSource stores and forwards other events to
 * the strategies. selectOffer asks each OfferStrategy in list order for a candidate. It returns
 * the first one that has not expired and, when asked, that is neither dismissed nor covered by a
 * purchase. Strategies receive the notified store and the DispatchHolder configuration. Because
 * selectOffer reads the stores that handleEvent fills, events only affect selection after they
 * have been handled.
 */
package unnamed;

import android.content.SharedPreferences;

import java.time.Clock;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import net.garvotec.android.commons.ltoengine.Offer;

public class OfferCoordinator {
    public final List strategies;
    public final ActiveOfferSource notifiedOfferIdsStorage;
    public final ActiveOfferSource dismissedOfferIdsStorage;
    public final ActiveOfferSource purchasedSkusStorage;
    public final DispatchHolder configuration;
    public final Clock clock;
    public final DateProvider expiryConfig;
    public final MatchFilter purchaseChecker;

    public OfferCoordinator(List list, ActiveOfferSource notifiedSource, ActiveOfferSource dismissedSource, ActiveOfferSource purchasedSource, DispatchHolder dispatchHolder, Clock clock, MatchFilter matchFilter) {
        // getClass() throws NullPointerException for a null matchFilter before any field is set.
        matchFilter.getClass();
        this.strategies = list;
        this.notifiedOfferIdsStorage = notifiedSource;
        this.dismissedOfferIdsStorage = dismissedSource;
        this.purchasedSkusStorage = purchasedSource;
        this.configuration = dispatchHolder;
        this.clock = clock;
        // Expiry is judged against OfferStrategy.DEFAULT_DATE_PROVIDER, not against the clock
        // argument.
        this.expiryConfig = OfferStrategy.DEFAULT_DATE_PROVIDER;
        this.purchaseChecker = matchFilter;
    }

    public final void handleEvent(OfferEvent event) {
        if (event instanceof OfferDismissedEvent) {
            String str = ((OfferDismissedEvent) event).offer.offerId;
            this.dismissedOfferIdsStorage.add(str);
            str.getClass();
            // Each recorded dismissal also logs an analytics event keyed by offer_id.
            Analytics.tracker.logEvent("lto_offer_dismissed", MapsKt.mapOf(new Pair[]{new Pair("offer_id", str)}));
        } else if (event instanceof OfferNotifiedEvent) {
            String str2 = ((OfferNotifiedEvent) event).offer.offerId;
            this.notifiedOfferIdsStorage.add(str2);
            str2.getClass();
            Analytics.tracker.logEvent("lto_offer_notified", MapsKt.mapOf(new Pair[]{new Pair("offer_id", str2)}));
        } else if (event instanceof PurchasedSkusUpdated) {
            ActiveOfferSource purchased = this.purchasedSkusStorage;
            // The update replaces the store rather than merging into it: the in-memory ids are
            // cleared and the preferences reset before the new SKUs are added, so SKUs missing
            // from the event are dropped.
            purchased.ids().clear();
            SharedPreferences sharedPreferences = (SharedPreferences) purchased.preferences;
            String[] strArr = new String[0];
            PreferencesUtils.clearPrefs(sharedPreferences, strArr);
            for (String id : (ArrayList<String>) ((PurchasedSkusUpdated) event).purchasedSkus) {
                purchased.add(id);
            }
        } else {
            // Any other event type goes to every strategy in list order; the three event types
            // above are not forwarded.
            for (OfferStrategy strategy : (List<OfferStrategy>) this.strategies) {
                strategy.handleEvent(event);
            }
        }
    }

    public final Offer selectOffer(boolean skipDismissedOrPurchased) {
        List list = this.strategies;
        BatteryLog.logDebug(CodeUtils.concatWithInt(list.size(), "Processing ", " strategies..."));
        for (OfferStrategy strategy : (List<OfferStrategy>) list) {
            // Each strategy sees the notified ids and the configuration when choosing its offer.
            Offer findOffer = strategy.resolveOffer(this.notifiedOfferIdsStorage, this.configuration);
            BatteryLog.logDebug("- strategy %s -> %s", strategy, findOffer);
            if (findOffer != null) {
                String originalSku = findOffer.originalSku;
                String offerId = findOffer.offerId;
                // An offer is usable while validUntil >= now, so one whose end equals now still
                // passes.
                if (findOffer.validUntil.compareTo(((DateProvider) this.expiryConfig).now()) >= 0) {
                    // When the flag is false, dismissed or purchased offers are returned as well.
                    if (skipDismissedOrPurchased) {
                        offerId.getClass();
                        ActiveOfferSource dismissed = this.dismissedOfferIdsStorage;
                        boolean contains = dismissed.ids().contains(offerId);
                        ActiveOfferSource purchased = this.purchasedSkusStorage;
                        // Skip offers already dismissed or covering something already purchased
                        if (contains || this.purchaseChecker.matchesAny(originalSku, purchased.ids())) {
                            // These logs show exact-match lookups only; the skip decision itself
                            // came from purchaseChecker.matchesAny.
                            BatteryLog.logDebug("dismissedOfferIdsStorage.exists(%s): %b", offerId, dismissed.ids().contains(offerId));
                            originalSku.getClass();
                            BatteryLog.logDebug("purchasedSkus.exists(%s): %b", originalSku, purchased.ids().contains(originalSku));
                            String offerSku = findOffer.offerSku;
                            offerSku.getClass();
                            BatteryLog.logDebug("purchasedSkus.exists(%s): %b", offerSku, purchased.ids().contains(offerSku));
                            // A skipped offer passes the search on to the next strategy instead of
                            // ending it.
                            continue;
                        }
                    }
                    return findOffer;
                }
                // An expired offer is logged and the loop moves on to the next strategy.
                BatteryLog.logWarning("Internal error: got expired offer: " + findOffer);
            }
        }
        // Returns null when the list is empty or no strategy yields a usable offer.
        return null;
    }
}
