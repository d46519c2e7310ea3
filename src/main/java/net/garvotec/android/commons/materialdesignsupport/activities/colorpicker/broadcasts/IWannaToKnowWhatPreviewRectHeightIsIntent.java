/*
 * Request with no extras asking the color picker activity to rebroadcast its stored preview
 * rectangle height.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts;

public class IWannaToKnowWhatPreviewRectHeightIsIntent extends AbstractBroadcast {

    public IWannaToKnowWhatPreviewRectHeightIsIntent() {
        super("net.garvotec.android.commons.materialdesignsupport.actions.I_WANNA_TO_KNOW_WHAT_PREVIEW_RECT_HEIGHT_IS");
    }
}
