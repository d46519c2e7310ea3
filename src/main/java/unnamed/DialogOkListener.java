/*
 * On a click, writes the brightness mode and level to the system settings, then runs the callback.
 * The switch picks automatic or manual mode, and the seek bar's progress sets the level.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import kotlin.jvm.functions.Function0;

/**
 * The brightness dialog's OK (kind 0): keeps the chosen brightness (the bar goes from 0 to 100)
 * and mode, then runs the callback.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SeekBar seekBar;
    public final Function0<?> callback;
    public final CompoundButton autoSwitch;

    public DialogOkListener(int kind, SeekBar seekBar, Function0<?> callback, CompoundButton autoSwitch) {
        this.kind = kind;
        this.seekBar = seekBar;
        this.callback = callback;
        this.autoSwitch = autoSwitch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContentResolver resolver = seekBar.getContext().getContentResolver();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, autoSwitch.isChecked() ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        // Scales the 0 to 100 bar to the 0 to 255 setting with integer division: progress 50 gives
        // 50 * 255 / 100 = 127, and 100 gives 255.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, seekBar.getProgress() * 255 / 100);
        callback.invoke();
    }
}
