/*
 * Receives PREVIEW_RECT_HEIGHT_CHANGED broadcasts and passes extra.previewRectHeight to the
 * subclass's onPreviewRectHeightChanged. getIntentFilter returns a filter for that single action.
 * A missing extra arrives as 0, whereas the color picker activity ignores non-positive heights
 * when storing them.
 */
package net.garvotec.android.commons.materialdesignsupport.activities.colorpicker.broadcasts;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class PreviewRectHeightChangedBroadcastReceiver extends AbstractBroadcastReceiver {

    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter("net.garvotec.android.commons.materialdesignsupport.actions.PREVIEW_RECT_HEIGHT_CHANGED");
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        switch (intent.getAction()) {
            case "net.garvotec.android.commons.materialdesignsupport.actions.PREVIEW_RECT_HEIGHT_CHANGED":
                onPreviewRectHeightChanged(intent.getIntExtra("extra.previewRectHeight", 0));
                break;
        }
    }

    public abstract void onPreviewRectHeightChanged(final int previewRectHeight);
}
