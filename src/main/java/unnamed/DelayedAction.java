package unnamed;

import net.garvotec.android.commons.circularpercentcolorselector.view.CircularPercentColorSelector;

/**
 * Work a view posts to run after the current touch event. kind 9: the circular percent colour
 * selector's remove button, which removes the selected stop (as DialogActionListener kind 0 does)
 * and redraws.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                CircularPercentColorSelector selector = (CircularPercentColorSelector) target;
                new DialogActionListener(selector, 0).onClick(null, 0);
                selector.postInvalidate();
                return;
            }
            default:
                throw new IllegalArgumentException("No action of kind " + kind);
        }
    }
}
