/*
 * Receiver base that also supplies the IntentFilter matching the actions it handles.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public abstract class AbstractBroadcastReceiver extends BroadcastReceiver {

    public abstract IntentFilter getIntentFilter();
}
