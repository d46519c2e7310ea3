package unnamed;

import android.app.Activity;

/**
 * Stores a switch of the app options screen whose checked state is the opposite of the stored
 * flag. Kind 0: special offers on (stores SPECIAL_OFFERS_DISABLED in the offers' preferences);
 * kind 1: no network communication (stores networkCommunicationEnabled).
 */
public final class OffersListener implements OnValueChangedListener {
    public final int kind;
    public final OfferStore offers;
    public final Activity activity;
    public final ConfigHelper config;

    public OffersListener(OfferStore offers, int kind) {
        this.kind = kind;
        this.offers = offers;
        this.activity = null;
        this.config = null;
    }

    public OffersListener(int kind, Activity activity, ConfigHelper config) {
        this.kind = kind;
        this.offers = null;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onValueChanged(Object value) {
        boolean checked = (Boolean) value;
        if (kind == 0) {
            offers.preferences.edit().putBoolean("SPECIAL_OFFERS_DISABLED", !checked).apply();
        } else {
            config.putBoolean("networkCommunicationEnabled", !checked);
        }
    }
}
