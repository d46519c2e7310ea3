package unnamed;

import net.garvotec.android.commons.ltoengine.Offer;

/**
 * One way of finding a limited-time offer. The offer it finds discounts the product {@link #name}
 * (shown under the string {@link #priority}) by selling the product {@link #description} instead;
 * {@link #dateProvider} gives today's date.
 */
public abstract class OfferStrategy {
    /** Today's date in the device's time zone. */
    public static final DateProvider DEFAULT_DATE_PROVIDER = SystemDateProvider.INSTANCE;

    public final String name;
    public final int priority;
    public final String description;
    public final DateProvider dateProvider;

    protected OfferStrategy(String name, int priority, String description, DateProvider dateProvider) {
        this.name = name;
        this.priority = priority;
        this.description = description;
        this.dateProvider = dateProvider;
    }

    /** An event the offer engine passed on, e.g. that the main screen was shown. */
    public abstract void handleEvent(OfferEvent event);

    /**
     * The offer valid today, or null. notifiedOffers holds the IDs of the offers the user was
     * already notified of; configuration holds the offer engine's stored dates.
     */
    public abstract Offer resolveOffer(ActiveOfferSource notifiedOffers, DispatchHolder configuration);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + name + " -> " + description + ")";
    }
}
