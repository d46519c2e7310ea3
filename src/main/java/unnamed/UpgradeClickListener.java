/*
 * Opens the upgrade screen from either kind of dialog button, tagging the launch as coming from
 * the paid-only feature dialog and logging the product named by skuTitleRes. The view-click path
 * also dismisses dialog, so it needs the three-argument constructor.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.util.Collections;

import net.garvotec.android.apps.reborn.beta.activities.UpgradeAppActivity;

/**
 * The upgrade button of the paid-only feature dialog (the plain alert's positive button, or the
 * custom dialog's button, which also closes its dialog): opens the upgrade screen.
 */
public final class UpgradeClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final int skuTitleRes;

    public UpgradeClickListener(Activity activity, int skuTitleRes) {
        // Leaves dialog null, which only the alert-button path below tolerates.
        this(null, activity, skuTitleRes);
    }

    public UpgradeClickListener(Dialog dialog, Activity activity, int skuTitleRes) {
        this.dialog = dialog;
        this.activity = activity;
        this.skuTitleRes = skuTitleRes;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        openUpgradeScreen();
    }

    @Override
    public void onClick(View v) {
        // The custom dialog gets no automatic close on a button tap, so it is dismissed here
        // before the next screen opens.
        dialog.dismiss();
        openUpgradeScreen();
    }

    private void openUpgradeScreen() {
        // The resource is resolved to its string, so the event carries the product's title.
        Analytics.tracker.logEvent("event_buy_pro_paid_feature_dialog_upgrade",
                Collections.singletonMap("param_sku", activity.getString(skuTitleRes)));
        Intent intent = new Intent(activity, UpgradeAppActivity.class);
        intent.putExtra("UpgradeActivity.extras.SOURCE", "paid_only_feature_dialog");
        activity.startActivity(intent);
    }
}
