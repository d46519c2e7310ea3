package unnamed;

/**
 * One value of a widget's config as the configuration screens edit it; kind picks the field.
 * Chart widget: 0 background, 1 scale, 2 history line, 3 prediction line. Both widgets: 4 the tap
 * action (its name). Battery widget: 5 remaining-battery line, 6 spent-battery line, 7 inner
 * text, 8 drop shadow, 9 charging indicator, 10 inner background, 11 line width.
 */
public final class WidgetColorSource implements ColorSetter {
    public final WidgetInfo info;
    public final int kind;

    public WidgetColorSource(WidgetInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: return info.chartBackgroundColor;
            case 1: return info.scaleColor;
            case 2: return info.historyLineColor;
            case 3: return info.predictionLineColor;
            case 4: return info.onClickAction.name();
            case 5: return info.progressColor;
            case 6: return info.trackColor;
            case 7: return info.textColor;
            case 8: return info.shadowColor;
            case 9: return info.iconColor;
            case 10: return info.backgroundColor;
            default: return info.ringWidthDivisor;
        }
    }

    @Override
    public void set(Object value) {
        switch (kind) {
            case 0: info.chartBackgroundColor = (Integer) value; break;
            case 1: info.scaleColor = (Integer) value; break;
            case 2: info.historyLineColor = (Integer) value; break;
            case 3: info.predictionLineColor = (Integer) value; break;
            case 4: info.onClickAction = WidgetClickAction.valueOf((String) value); break;
            case 5: info.progressColor = (Integer) value; break;
            case 6: info.trackColor = (Integer) value; break;
            case 7: info.textColor = (Integer) value; break;
            case 8: info.shadowColor = (Integer) value; break;
            case 9: info.iconColor = (Integer) value; break;
            case 10: info.backgroundColor = (Integer) value; break;
            default: info.ringWidthDivisor = (Integer) value; break;
        }
    }
}
