package net.garvotec.android.commons.licensing.databinding;

import android.view.View;
import android.widget.TextView;

import unnamed.R;

/**
 * View binding of res/layout/view_pro_badge_licensinglib.xml (a merge layout): the view it was
 * inflated into and its badge text.
 */
public final class ViewProBadgeLicensinglibBinding {
    public final View root;
    public final TextView tvBadge;

    private ViewProBadgeLicensinglibBinding(View root, TextView tvBadge) {
        this.root = root;
        this.tvBadge = tvBadge;
    }

    public View getRoot() {
        return root;
    }

    /** Fails with NullPointerException naming the id when the layout was not inflated into root. */
    public static ViewProBadgeLicensinglibBinding bind(View root) {
        TextView tvBadge = root.findViewById(R.id.tvBadge);
        if (tvBadge == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvBadge));
        }
        return new ViewProBadgeLicensinglibBinding(root, tvBadge);
    }
}
