/*
 * Applies image source and tint attributes to one wrapped ImageView. loadFromAttributes reads the
 * AppCompatImageView attributes, fills in the srcCompat drawable only when the view has none, and
 * sets the tint list and tint mode from the attributes. setImageResourceCompat swaps the drawable
 * by resource id and then calls applySupportImageTint, which prepares the current drawable and
 * tints it with the stored imageTint against the view's drawable state.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {

    public final ImageView view;
    /**
     * Read by applySupportImageTint; while it is null, drawables are prepared but left untinted.
     */
    public TintInfo imageTint;

    public int tintState = 0;

    public ImageViewHelper(ImageView view) {
        this.view = view;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        ImageView view = this.view;
        // The wrapper holds a TypedArray that must be recycled, which the finally block does even
        // when reading an attribute throws.
        MessageViewHolder a =
                MessageViewHolder.obtain(
                        defStyleAttr,
                        0,
                        view.getContext(),
                        attrs,
                        R.styleable.AppCompatImageView);
        TypedArray typedArray = (TypedArray) a.typedArray;
        ViewCompatHelper.saveAttributeData(
                view,
                view.getContext(),
                R.styleable.AppCompatImageView,
                attrs,
                (TypedArray) a.typedArray,
                defStyleAttr);
        try {
            Drawable drawable = view.getDrawable();
            // srcCompat is consulted only when the view has no drawable yet, so an image that is
            // already set is kept.
            if (drawable == null) {
                int id =
                        typedArray
                                .getResourceId(
                                        R.styleable.AppCompatImageView_srcCompat, -1);
                // -1 is the default returned when the attribute is absent; a load that yields null
                // leaves the view without an image.
                if (id != -1) {
                    drawable = DurationFormatter.loadDrawable(view.getContext(), id);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableTints.prepareDrawable(drawable);
            }
            if (typedArray.hasValue(R.styleable.AppCompatImageView_tint)) {
                view.setImageTintList(
                        a.getColorStateList(
                                R.styleable.AppCompatImageView_tint));
            }
            // The hasValue check means the -1 fallback is not used for a present attribute, and
            // parseTintMode is given null as its own fallback.
            if (typedArray.hasValue(R.styleable.AppCompatImageView_tintMode)) {
                view.setImageTintMode(
                        DrawableTints.parseTintMode(
                                typedArray.getInt(
                                        R.styleable.AppCompatImageView_tintMode, -1),
                                null));
            }
        } finally {
            a.recycle();
        }
    }

    public final void setImageResourceCompat(int resId) {
        ImageView view = this.view;
        // A resId of 0 clears the image; any other id replaces the image with the loaded drawable,
        // even when that is null.
        if (resId != 0) {
            Drawable d = DurationFormatter.loadDrawable(view.getContext(), resId);
            if (d != null) {
                DrawableTints.prepareDrawable(d);
            }
            view.setImageDrawable(d);
        } else {
            view.setImageDrawable(null);
        }
        // Runs after the swap so that the new drawable, not the old one, gets the current
        // imageTint.
        applySupportImageTint();
    }

    public final void applySupportImageTint() {
        ImageView view = this.view;
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            DrawableTints.prepareDrawable(drawable);
        }

        if (drawable != null) {
            TintInfo tintInfo = this.imageTint;
            if (tintInfo != null) {
                // Uses the view's present drawable state, so a state-list tint resolves to the
                // color for that state.
                TintManager.tintDrawable(drawable, tintInfo, view.getDrawableState());
            }
        }
    }
}
