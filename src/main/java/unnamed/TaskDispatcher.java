/*
 * Picks one of two actions by an integer kind and runs it on the target object. Kind 16 sets an
 * MDSToggleButton's button drawable to a StateListDrawable of circle bitmaps. The drawable comes
 * from ToggleDrawables.cache, keyed by resource id, color and size, and is built and stored only
 * on a miss. Kind 5 adds or removes a ProgressDialogFragment under its tag, but only while its
 * shownAtMillis is still in the future. The target must have the type its kind expects, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import net.garvotec.android.commons.materialdesignsupport.views.MDSToggleButton;

import org.slf4j.Logger;

// Runs one of several posted actions on the target, selected by kind.
public final class TaskDispatcher implements Runnable {
    /**
     * The constructor accepts any value; a kind other than 5 or 16 fails only when run() is
     * called.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            case 16: {
                final MDSToggleButton mdsToggleButton = (MDSToggleButton)this.target;
                // A positive fixed size wins; zero or a negative value falls back to the current
                // measured size. For example, fixedWidth 0 and a measured width of 120 gives 120.
                int width = mdsToggleButton.fixedWidth;
                if (width <= 0) {
                    width = mdsToggleButton.getWidth();
                }
                int height = mdsToggleButton.fixedHeight;
                if (height <= 0) {
                    height = mdsToggleButton.getHeight();
                }
                final Resources resources = mdsToggleButton.getResources();
                if (width < 1) {
                    final int fixedWidth = mdsToggleButton.fixedWidth;
                    if (fixedWidth > 0) {
                        width = fixedWidth;
                    }
                }
                if (height < 1) {
                    final int fixedHeight = mdsToggleButton.fixedHeight;
                    if (fixedHeight > 0) {
                        height = fixedHeight;
                    }
                }
                int buttonColor;
                // A disabled button uses a fixed color in place of buttonColor, so enabled and
                // disabled buttons get separate cache keys.
                if (mdsToggleButton.isEnabled()) {
                    buttonColor = mdsToggleButton.buttonColor;
                }
                else {
                    buttonColor = -6250336;
                }
                final int buttonDrawableResourceId = mdsToggleButton.buttonDrawableResourceId;
                final Logger logger = ToggleDrawables.logger;
                final StringBuilder sb = new StringBuilder();
                sb.append(buttonColor);
                sb.append("/");
                sb.append(width);
                sb.append("/");
                sb.append(height);
                // The key combines the resource id with "buttonColor/width/height", for example
                // "5/40/40" for color 5 at 40 by 40. Any change in drawable, color or size
                // therefore leads to a separate cached StateListDrawable.
                final String key = KeyBuilder.build(buttonDrawableResourceId, "/", sb);
                final StringKeyCache cache = ToggleDrawables.cache;
                StateListDrawable drawable;
                // On a hit, all bitmap creation is skipped and the cached drawable is applied as
                // it is.
                if ((drawable = (StateListDrawable)cache.get(key)) == null) {
                    final float density = resources.getDisplayMetrics().density;
                    final CircleDrawableFactory drawableRes = new CircleDrawableFactory();
                    drawableRes.useColor = true;
                    drawableRes.shadow = false;
                    drawableRes.filled = false;
                    drawableRes.color = buttonColor;
                    drawableRes.drawableRes = buttonDrawableResourceId;
                    drawableRes.width = width;
                    drawableRes.height = height;
                    // Border and shadow sizes are 15% of the width and height, truncated. For
                    // example, width 40 gives a border of (int)6.0 = 6.
                    drawableRes.borderWidth = (int)(width * 0.15);
                    drawableRes.shadowWidth = (int)(height * 0.15);
                    drawable = new StateListDrawable();
                    // The single factory is changed between createDrawable calls, so each bitmap
                    // uses the flags set just before it. The order is: unfilled with shadow,
                    // unfilled without, filled with shadow, filled without, and a final one with
                    // useColor off.
                    drawableRes.filled = false;
                    drawableRes.shadow = true;
                    final BitmapDrawable drawable2 = drawableRes.createDrawable(resources);
                    drawableRes.shadow = false;
                    final BitmapDrawable drawable3 = drawableRes.createDrawable(resources);
                    drawableRes.filled = true;
                    drawableRes.shadow = true;
                    final BitmapDrawable drawable4 = drawableRes.createDrawable(resources);
                    drawableRes.shadow = false;
                    final BitmapDrawable drawable5 = drawableRes.createDrawable(resources);
                    drawableRes.shadow = false;
                    drawableRes.filled = false;
                    drawableRes.useColor = false;
                    final BitmapDrawable drawable6 = drawableRes.createDrawable(resources);
                    // StateListDrawable uses the first entry that matches. Each longer state set
                    // must therefore come before the shorter set it extends, and the wildcard must
                    // stay last. A negative value matches only when that attribute is absent.
                    drawable.addState(new int[] { 16842919, 16842910, -16842912 }, drawable2);
                    drawable.addState(new int[] { 16842910, -16842912 }, drawable3);
                    drawable.addState(new int[] { 16842919, 16842912, 16842910 }, drawable4);
                    drawable.addState(new int[] { 16842910, 16842912 }, drawable5);
                    drawable.addState(StateSet.WILD_CARD, drawable6);
                    cache.put(key, drawable);
                }
                else {
                    logger.getClass();
                }
                mdsToggleButton.setButtonDrawable(drawable);
                return;
            }
            case 5: {
                final ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment)this.target;
                // Once shownAtMillis is no longer after the current time, the run does nothing.
                if (progressDialogFragment.shownAtMillis > System.currentTimeMillis()) {
                    // The lookup uses the dialog's own tag. If a fragment with that tag exists it
                    // is removed; if not, the dialog itself is added under that tag. Two runs
                    // inside the time window therefore add and then remove it.
                    final androidx.fragment.app.DialogFragment existing = (androidx.fragment.app.DialogFragment)progressDialogFragment.fragmentManager.findFragmentByTag(progressDialogFragment.tag);
                    if (existing != null) {
                        final androidx.fragment.app.FragmentManager fragmentManager = progressDialogFragment.fragmentManager;
                        fragmentManager.getClass();
                        final androidx.fragment.app.FragmentTransaction removeTransaction = fragmentManager.beginTransaction();
                        removeTransaction.remove(existing);
                        // commitAllowingStateLoss lets the change be committed even after the host
                        // has saved its state, at the cost of the change possibly being lost on
                        // restore.
                        removeTransaction.commitAllowingStateLoss();
                    }
                    else {
                        final androidx.fragment.app.FragmentManager fragmentManager2 = progressDialogFragment.fragmentManager;
                        fragmentManager2.getClass();
                        final androidx.fragment.app.FragmentTransaction addTransaction = fragmentManager2.beginTransaction();
                        addTransaction.add(progressDialogFragment, progressDialogFragment.tag);
                        addTransaction.commitAllowingStateLoss();
                    }
                    return;
                }
                return;
            }
            default:
                // The library actions of the other kinds live in TaskDispatcher.library.java, out
                // of the build.
                throw new IllegalArgumentException("No action of kind " + kind);
        }
    }
}
