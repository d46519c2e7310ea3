package unnamed;

/**
 * One stop of a colour palette: the colour reaches up to this battery percent.
 */
public final class CurvePoint {
    public final int percent;
    public final int color;

    public CurvePoint(int percent, int color) {
        this.percent = percent;
        this.color = color;
    }
}
