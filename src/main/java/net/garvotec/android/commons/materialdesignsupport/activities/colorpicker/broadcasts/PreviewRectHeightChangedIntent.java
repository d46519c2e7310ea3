/*
 * Reports a preview rectangle height in extra.previewRectHeight; the color picker activity stores
 * it only when positive.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts;

public class PreviewRectHeightChangedIntent extends AbstractBroadcast {

    public PreviewRectHeightChangedIntent(final int previewRectHeight) {
        super("net.garvotec.android.commons.materialdesignsupport.actions.PREVIEW_RECT_HEIGHT_CHANGED");
        putExtra("extra.previewRectHeight", previewRectHeight);
    }
}
