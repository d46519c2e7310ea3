/*
 * Announcement of the current color: USER_UPDATED_COLOR with the ARGB int in extra.value, read by
 * ColorChangedBroadcastReceiver.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts;

public class ColorChangedUpdateYourViewsIntent extends AbstractBroadcast {


    public ColorChangedUpdateYourViewsIntent(final int color) {
        super("net.garvotec.android.commons.materialdesignsupport.actions.USER_UPDATED_COLOR");
        putExtra("extra.value", color);
    }
}
