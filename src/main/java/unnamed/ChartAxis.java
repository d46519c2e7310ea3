package unnamed;

import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;

/**
 * An axis of the battery chart: a hellocharts Axis that also carries the width its grid lines are
 * meant to be drawn with. The served hellocharts renderer draws grid lines one pixel wide and does
 * not read lineWidth.
 */
public final class ChartAxis extends Axis {
    public int lineWidth;

    public ChartAxis(List<AxisValue> values) {
        super(values);
    }

    /**
     * An axis with a value every step from 0 up to stop, e.g. 0, 10, ... 100.
     */
    public static ChartAxis fromRange(float stop, float step) {
        return new ChartAxis(Axis.generateAxisFromRange(0.0f, stop, step).getValues());
    }
}
