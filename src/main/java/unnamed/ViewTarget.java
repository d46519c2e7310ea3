/*
 * Final concrete ViewTargetBase that only passes its view to the superclass.
 */
package unnamed;

import android.view.View;

public final class ViewTarget extends ViewTargetBase
{
    public ViewTarget(final View view) {
        super(view);
    }
}
