/*
 * Forwards adapter data-set notifications to a ViewPager. Both change and invalidation call
 * dataSetChanged, so the pager treats them the same way.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerObserver extends DataSetObserver {
    public final ViewPager pager;

    public ViewPagerObserver(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onChanged() {
        this.pager.dataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        this.pager.dataSetChanged();
    }
}
