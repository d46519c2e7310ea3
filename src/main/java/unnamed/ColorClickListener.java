package unnamed;

import android.content.Intent;
import android.view.View;

import net.garvotec.android.commons.colors.ColorPickerActivity;
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity;

/**
 * A tap on a colour option of a configuration screen: opens the colour picker with the option's
 * colour, for a result under the option's key (the screen's onActivityResult stores the picked
 * colour). A paid option that is still locked shows the paid-only dialog instead.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final boolean isPaidOption;
    public final EdgeToEdgeSupportingThemeActivity activity;
    public final int color;
    public final int requestCode;

    public ColorClickListener(boolean isPaidOption, EdgeToEdgeSupportingThemeActivity activity, int color, int requestCode) {
        this.isPaidOption = isPaidOption;
        this.activity = activity;
        this.color = color;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        if (isPaidOption && SharedUtils.isPaidFeatureLocked(activity)) {
            SharedUtils.showPaidOnlyFeatureDialog(activity);
            return;
        }
        Intent intent = new Intent(activity, ColorPickerActivity.class);
        intent.putExtra("selected.color", color);
        activity.startActivityForResult(intent, requestCode);
    }
}
