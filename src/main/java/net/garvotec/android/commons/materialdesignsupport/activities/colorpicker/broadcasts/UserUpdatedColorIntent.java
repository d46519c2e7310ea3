/*
 * Replaces the whole color: COLOR_CHANGED with the ARGB int in extra.color, which the color picker
 * activity stores and rebroadcasts.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts;

public class UserUpdatedColorIntent extends AbstractBroadcast {


    public UserUpdatedColorIntent(final int color) {
        super("net.garvotec.android.commons.materialdesignsupport.actions.COLOR_CHANGED");
        putExtra("extra.color", color);
    }
}
