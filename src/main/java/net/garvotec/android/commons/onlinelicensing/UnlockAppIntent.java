/*
 * Builds an explicit intent that opens LicensingActivity with a custom action and the app code,
 * which onCreate reads back under EXTRA_APP_CODE.
 */
package net.garvotec.android.commons.onlinelicensing;

import android.content.Context;
import android.content.Intent;

/**
 * Intent used for launching the unlocking activity.
 */
public class UnlockAppIntent extends Intent {

    /**
     * Key shared with LicensingActivity.onCreate.
     */
    public static final String EXTRA_APP_CODE = "extra.appCode";

    public UnlockAppIntent(final Context packageContext, final String appCode) {
        super(packageContext, LicensingActivity.class);
        setAction("net.garvotec.android.commons.onlinelicensing.action.UNLOCK_APP");
        putExtra(EXTRA_APP_CODE, appCode);
    }
}
