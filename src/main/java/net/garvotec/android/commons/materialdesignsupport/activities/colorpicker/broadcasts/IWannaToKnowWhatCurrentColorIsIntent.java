/*
 * Request with no extras asking the color picker activity to rebroadcast its current color.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts;

public class IWannaToKnowWhatCurrentColorIsIntent extends AbstractBroadcast {

    public IWannaToKnowWhatCurrentColorIsIntent() {
        super("net.garvotec.android.commons.materialdesignsupport.actions.BROADCAST_CURRENT_COLOR");
    }
}
