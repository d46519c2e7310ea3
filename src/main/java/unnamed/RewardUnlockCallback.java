/*
 * Handles a user earning a rewarded ad's reward on the add-widget screen. It logs the event,
 * stores an unlock deadline for widget configuration, then refreshes the paid options and tells
 * the user. The five holders are passed in untyped and cast in onUserEarnedReward, so a holder of
 * the wrong type fails there with ClassCastException. The deadline goes first into the
 * PreferenceStore in-memory cache and then into SharedPreferences, and the screen is updated only
 * after both.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;


import net.garvotec.android.apps.reborn.activities.helpers.AbstractAddWidgetActivity;

public final class RewardUnlockCallback implements OnUserEarnedRewardListener {
    public final Object adHolder;
    public final Object activityHolder;
    public final Object controllerHolder;
    public final Object placementId;
    public final Object configHolder;

    public RewardUnlockCallback(Object adHolder, Object activityHolder, Object controllerHolder, Object placementId, Object configHolder) {
        this.adHolder = adHolder;
        this.activityHolder = activityHolder;
        this.controllerHolder = controllerHolder;
        this.placementId = placementId;
        this.configHolder = configHolder;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Each cast must match the constructor order: ad manager, dispatch holder whose value is
        // the activity, placement, placement name, ad size.
        AdPlacementManager adManager = (AdPlacementManager) this.adHolder;
        DispatchHolder dispatchHolder = (DispatchHolder) this.activityHolder;
        AdPlacement2 adPlacement2 = (AdPlacement2) this.controllerHolder;
        String placementName = (String) this.placementId;
        AdSize2 adSize2 = (AdSize2) this.configHolder;
        rewardItem.getClass();
        int adPlacementId = ((AdPlacement) adPlacement2).resId;
        Log.isLoggable("AdUtils2", 3);
        DelegatingAdapter delegatingAdapter = adManager.analytics;
        // Analytics is optional; without it the reward is still granted, just not logged.
        if (delegatingAdapter != null) {
            delegatingAdapter.logEvent(AdEventType.USER_EARNED_REWARD, new AdEventTask(placementName, adSize2, 0));
        }
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        int prefKey = StringResources.pref_key_widget_config_unlocked_via_reward_ad_until;
        // widget configuration stays unlocked for one day
        long unlockedUntil = System.currentTimeMillis() + 86400000L;
        // The key must have a name registered in keyNames. A missing name fails with
        // NullPointerException on the next line, before the cache is touched.
        String prefName = (String) PreferenceStore.keyNames.get(prefKey);
        prefName.getClass();
        PreferenceStore.cachedValues.put(prefKey, unlockedUntil);
        SharedPreferences sharedPreferences = PreferenceStore.sharedPreferencesInstance;
        // Reaching here before the store is initialized throws. The cached value set above is
        // kept, but the saved one is not written.
        if (sharedPreferences == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesInstance");
            throw null;
        }
        // apply writes to disk asynchronously, while the in-memory preferences see the new value
        // at once.
        sharedPreferences.edit().putLong(prefName, unlockedUntil).apply();
        AbstractAddWidgetActivity abstractAddWidgetActivity = (AbstractAddWidgetActivity) dispatchHolder.value;
        ViewGroup contentView = abstractAddWidgetActivity.getContentView();
        int unset = AbstractAddWidgetActivity.UNSET_INT;
        // Shows the paid options only when isPaidFeatureLocked now returns false for this
        // activity.
        AbstractAddWidgetActivity.setPaidOptionsVisible(contentView, !SharedUtils.isPaidFeatureLocked(abstractAddWidgetActivity));
        // The dialog has only an OK button with no listener, so dismissing it does nothing
        // further.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(abstractAddWidgetActivity, 0);
        alertDialogBuilder.setTitle(StringResources.add_widget_rewarded_ad_success_title);
        int messageId = StringResources.add_widget_rewarded_ad_success_message;
        alertDialogBuilder.setMessage(messageId);
        alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
        alertDialogBuilder.show();
    }
}
