/*
 * One dialog click listener that runs one of several actions, chosen by kind, against a target
 * object cast to the type that kind expects. The clicked index i is read only by kind 3, where it
 * picks a preset palette. A kind with no case throws IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import net.garvotec.android.apps.reborn.activities.PopUpSettingsActivity;
import net.garvotec.android.commons.circularpercentcolorselector.PercentColorsPickingActivity;
import net.garvotec.android.commons.circularpercentcolorselector.view.CircularPercentColorSelector;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;

    /**
     * onClick casts this to the type the kind expects, so a mismatched pair fails with
     * ClassCastException on click, not at construction.
     */
    public final Object target;

    public DialogActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                CircularPercentColorSelector circularPercentColorSelector = (CircularPercentColorSelector) obj;
                float f = circularPercentColorSelector.selectedPercent;
                int size = circularPercentColorSelector.dataSet.points.size();
                // Find the stop at the selected percent; falls back to the last stop
                int index = 0;
                // Compares every stop except the last for an exact float match with the selected
                // percent, and takes the last stop when none matches. If percentAt gives 0, 50 and
                // 100 with 50 selected, index 1 is removed. With no stops, last is -1 and index
                // becomes -1.
                while (true) {
                    int last = size - 1;
                    if (index >= last) {
                        index = last;
                        break;
                    }
                    if (circularPercentColorSelector.dataSet.percentAt(index) == f) {
                        break;
                    }
                    index++;
                }
                circularPercentColorSelector.dataSet.points.remove(index);
                // The selection is reapplied with the same percent after the stop is gone.
                circularPercentColorSelector.selectStopAt(f);
                return;
            case 2:
                MissingPermissionDialogFragment missingPermissionDialogFragment = (MissingPermissionDialogFragment) obj;
                Context requireContext = missingPermissionDialogFragment.requireContext();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                // The package URI makes the system settings action open this app's own details
                // screen.
                Uri fromParts = Uri.fromParts("package", requireContext.getPackageName(), null);
                intent.setData(fromParts);
                missingPermissionDialogFragment.startActivity(intent);
                return;
            case 3:
                PercentColorsPickingActivity percentColorsPickingActivity = (PercentColorsPickingActivity) obj;
                // i is used directly as an index into PRESET_PALETTES, so the dialog's items must
                // follow that array's order.
                percentColorsPickingActivity.colorSelector.setDataSet(ColorDataSets.parse(PercentColorsPickingActivity.PRESET_PALETTES[i]));
                return;
            case 4:
                PopUpSettingsActivity popUpSettingsActivity = (PopUpSettingsActivity) obj;
                popUpSettingsActivity.finish();
                return;
            default:
                // Kind 1 and the library action of the other kinds are in
                // DialogActionListener.library.java, out of the build.
                throw new IllegalArgumentException("No action of kind " + kind);
        }
    }
}
