package net.garvotec.android.apps.reborn.activities.intents;

import android.content.Context;
import android.content.Intent;

/**
 * Simple wrapped intent.
 */
public class AskForSettingsWritePermissionActivityIntent extends Intent {


    /**
     * Constructor.
     *
     * @param activity Activity.
     * @param cls      Target activity class.
     */
    public AskForSettingsWritePermissionActivityIntent(Context activity, Class cls) {
        // Passes the context and target class straight to the explicit Intent constructor; no
        // extras are added.
        super(activity, cls);
    }
}
