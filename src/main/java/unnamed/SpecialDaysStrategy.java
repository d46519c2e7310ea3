/*
 * Offer strategy that picks the first rule whose date range contains today and turns it into an
 * offer kept in SharedPreferences. The offer id is built from today's date. The rule's range is
 * saved only the first time that id is seen, so later calls read the saved start and end, not the
 * rule's. An offer is returned while its saved end is today or later; after that the expiry is
 * logged and null is returned. Incoming events are ignored.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ranges.ClosedRange;

import kotlinx.datetime.LocalDate;

import net.garvotec.android.commons.ltoengine.Offer;

public final class SpecialDaysStrategy extends OfferStrategy {
    public final RuleSet ruleSet;

    public SpecialDaysStrategy(String str, int i, String str2, RuleSet ruleSet) {
        super(str, i, str2, OfferStrategy.DEFAULT_DATE_PROVIDER);
        this.ruleSet = ruleSet;
    }

    @Override // unnamed.OfferStrategy
    public final void handleEvent(OfferEvent intrinsics) {
    }

    @Override // unnamed.OfferStrategy
    public final Offer resolveOffer(ActiveOfferSource activeOfferSource, DispatchHolder dispatchHolder) {
        SharedPreferences sharedPreferences = (SharedPreferences) dispatchHolder.value;
        LocalDate localDate = ((DateProvider) this.dateProvider).now();
        RuleSet ruleSet = this.ruleSet;
        // First rule whose date range contains the current date
        Iterator iterator = ((ArrayList) ruleSet.rules).iterator();
        Object candidate;
        ClosedRange range;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            // A rule whose rangeFor gives null is skipped. When no rule matches, candidate ends as
            // null and no offer is made.
            range = ((SpecialDayRule) candidate).rangeFor(localDate);
        } while (range == null || !range.contains(localDate));
        SpecialDayRule rule = (SpecialDayRule) candidate;
        ResolvedOffer resolvedOffer;
        if (rule != null) {
            // rangeFor is called again for the chosen rule; the loop already found that this range
            // contains today.
            ClosedRange activeRange = rule.rangeFor(localDate);
            resolvedOffer = new ResolvedOffer(rule.idGenerator(), (LocalDate) activeRange.getStart(), (LocalDate) activeRange.getEndInclusive());
        } else {
            resolvedOffer = null;
        }
        if (resolvedOffer != null) {
            OfferType offerIdGenerator = resolvedOffer.idGenerator;
            offerIdGenerator.getClass();
            String str = (String) offerIdGenerator.formatter.invoke(offerIdGenerator.base, localDate, 0);
            str.getClass();
            String key = DispatchHolder.buildPrefKey(str, "start", "y");
            // Saving only when the start key is missing keeps the first saved range, even if the
            // rule's range later differs.
            if (!sharedPreferences.contains(key)) {
                LocalDate startDateInclusive = resolvedOffer.start;
                LocalDate endDateInclusive = resolvedOffer.endInclusive;
                dispatchHolder.saveDateRange(str, startDateInclusive, endDateInclusive);
            }
            LocalDate localDate2 = DispatchHolder.loadDate(sharedPreferences, str, "end");
            // The end day is included: with a saved end on day 9, day 9 still returns an offer and
            // day 10 logs the expiry.
            if (localDate2.compareTo(localDate) >= 0) {
                // The offer is marked active when activeOfferSource already lists its id.
                return new Offer(str, this.name, this.priority, this.description, resolvedOffer.idGenerator, activeOfferSource.ids().contains(str), DispatchHolder.loadDate(sharedPreferences, str, "start"), localDate2);
            }
            BatteryLog.log("SpecialDaysStrategy: offer " + str + " has expired (validUntil=" + localDate2 + "). Returning null.");
        }
        return null;
    }
}
