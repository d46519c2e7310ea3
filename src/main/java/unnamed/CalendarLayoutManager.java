/*
 * Lays out a RecyclerView in a straight line and also lays out extra items before and after the
 * visible area, sized by the calendar's h member. Calls to smooth-scroll to a position are handled
 * by a CalendarSmoothScroller.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CalendarLayoutManager extends LinearLayoutManager {

    public final com.google.android.material.datepicker.e calendar;
    /**
     * Zero makes the extra layout space follow the width of calendar.h; any other value makes it
     * follow the height. This choice is separate from the layout orientation passed to the
     * superclass.
     */
    public final int spaceOrientation;

    public CalendarLayoutManager(com.google.android.material.datepicker.e calendar, Context context, int orientation, int spaceOrientation) {
        // Passing false means items are never laid out in reverse order.
        super(context, orientation, false);
        this.calendar = calendar;
        this.spaceOrientation = spaceOrientation;
    }

    /**
     * Puts the same size in both slots, the start edge at index 0 and the end edge at index 1, so
     * one full extent is laid out on each side of the visible area.
     */
    @Override
    public final void calculateExtraLayoutSpace(RecyclerState state, int[] extraLayoutSpace) {
        if (this.spaceOrientation == 0) {
            extraLayoutSpace[0] = this.calendar.h.getWidth();
            extraLayoutSpace[1] = this.calendar.h.getWidth();
            return;
        }
        extraLayoutSpace[0] = this.calendar.h.getHeight();
        extraLayoutSpace[1] = this.calendar.h.getHeight();
    }

    /**
     * The target position i must be set before startSmoothScroll, because the scroller reads its
     * target when it starts.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerState state, int i) {
        androidx.recyclerview.widget.a0 scroller = new CalendarSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(i);
        startSmoothScroll(scroller);
    }
}
