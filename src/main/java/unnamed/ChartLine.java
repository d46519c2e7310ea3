package unnamed;

import android.graphics.Shader;

import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;

/**
 * A line of the battery chart: a hellocharts Line that also carries the gradient its area is
 * meant to be filled with. The served hellocharts renderer fills the area with the line colour at
 * the area transparency and does not read the shader.
 */
public final class ChartLine extends Line {
    public Shader shader;

    public ChartLine(List<PointValue> values) {
        super(values);
    }
}
