/*
 * Holds the views of the paid-only feature dialog, each set once by the constructor and never
 * replaced. UpdateBlock switches three of them by the screen's rewarded-ad state, so only one of
 * btnWatchAd, llRewardedAdIsLoading and llRewardedAdLoadingFailed is visible at a time.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the paid-only feature dialog (layout dialog_paid_only_feature).
 */
public final class PaidOnlyFeatureDialogBinding {
    public final ConstraintLayout rootView;
    public final Button btnUpgrade;
    public final Button btnWatchAd;
    public final ImageButton closeButton;
    public final TextView dialogTitle;
    /**
     * Visible while the rewarded ad is requested, that is while the state is neither a
     * RewardedAdResult nor NoRewardedAd.
     */
    public final LinearLayout llRewardedAdIsLoading;
    public final TextView llRewardedAdLoadingFailed;
    public final TextView mainText;
    public final TextView tvBullet1;

    public PaidOnlyFeatureDialogBinding(ConstraintLayout rootView, Button btnUpgrade, Button btnWatchAd, ImageButton closeButton,
            TextView dialogTitle, LinearLayout llRewardedAdIsLoading, TextView llRewardedAdLoadingFailed, TextView mainText,
            TextView tvBullet1) {
        this.rootView = rootView;
        this.btnUpgrade = btnUpgrade;
        this.btnWatchAd = btnWatchAd;
        this.closeButton = closeButton;
        this.dialogTitle = dialogTitle;
        this.llRewardedAdIsLoading = llRewardedAdIsLoading;
        this.llRewardedAdLoadingFailed = llRewardedAdLoadingFailed;
        this.mainText = mainText;
        this.tvBullet1 = tvBullet1;
    }
}
