/*
 * Recycler view holder that caches child views by id in a sparse array, so repeated lookups skip
 * walking the item view tree. The constructor pre-fills five ids. findViewCached serves those from
 * the cache and otherwise searches the item view.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class CachedViewHolder extends androidx.recyclerview.widget.c0 {
    public boolean checkable;
    public boolean checked;

    public final SparseArray views = new SparseArray<>(4);

    public CachedViewHolder(View view) {
        super(view);
        this.views.put(android.R.id.title, view.findViewById(android.R.id.title));
        this.views.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        this.views.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        this.views.put(ViewIds.icon_frame, view.findViewById(ViewIds.icon_frame));
        this.views.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
    }

    /**
     * A cache miss searches the item view and stores only non-null results, so an id that is
     * absent (including a pre-filled id whose lookup found nothing) is searched again on every
     * call.
     */
    public final View findViewCached(int i) {
        View view = (View) this.views.get(i);
        if (view != null) {
            return view;
        }
        View view2 = this.itemView.findViewById(i);
        if (view2 != null) {
            this.views.put(i, view2);
        }
        return view2;
    }
}
