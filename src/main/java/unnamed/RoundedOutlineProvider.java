/*
 * Gives an ImageFilterButton a rounded-rectangle outline covering its full size. Kind 0 derives
 * the corner radius from button.f as a fraction of half the shorter side; any other kind uses
 * button.g directly as the radius.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final ImageFilterButton button;

    public RoundedOutlineProvider(ImageFilterButton button, int kind) {
        super();
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0 -> {
                var target = this.button;
                int targetWidth = target.getWidth();
                int targetHeight = target.getHeight();
                // For example, a 100 by 60 button with f 0.5 gets radius 60 * 0.5 / 2 = 15, and an
                // f of 1 rounds the short sides completely.
                outline.setRoundRect(0, 0, targetWidth, targetHeight, (float) Math.min(targetWidth, targetHeight) * target.f / 2.0F);
            }
            default -> {
                int width = this.button.getWidth();
                int height = this.button.getHeight();
                outline.setRoundRect(0, 0, width, height, this.button.g);
            }
        }
    }
}
