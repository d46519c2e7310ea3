/*
 * A listener that hides the holder's label each time the rating changes, whether the user or code
 * caused it; the new rating is not used.
 */
package unnamed;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Hides the label view whenever the rating changes.
 */
public final class RatingBarLabelHider implements RatingBar.OnRatingBarChangeListener {
    public final StoreCache holder;

    public RatingBarLabelHider(StoreCache holder) { this.holder = holder; }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        TextView tv = (TextView) this.holder.label;
        tv.setVisibility(View.GONE);
    }
}
