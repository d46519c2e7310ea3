package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The brightness dialog's auto switch: writes the brightness mode at once; the seek bar and its
 * labels are usable only while auto brightness is off.
 */
public final class AutoBrightnessListener implements CompoundButton.OnCheckedChangeListener {
    public final ContentResolver resolver;
    public final SeekBar seekBar;
    public final TextView zeroText;
    public final TextView fullText;

    public AutoBrightnessListener(ContentResolver resolver, SeekBar seekBar, TextView zeroText, TextView fullText) {
        this.resolver = resolver;
        this.seekBar = seekBar;
        this.zeroText = zeroText;
        this.fullText = fullText;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean auto) {
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, auto ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        seekBar.setEnabled(!auto);
        zeroText.setEnabled(!auto);
        fullText.setEnabled(!auto);
    }
}
