package unnamed;

import android.app.Activity;

/**
 * The volume dialog's owner; kind is the caller's case number (15: the volume settings screen,
 * which the dialog closes when dismissed).
 */
public final class VolumeCallback extends ActivityHolder {
    public final int kind;

    public VolumeCallback(Activity owner, int kind) {
        super(owner);
        this.kind = kind;
    }
}
