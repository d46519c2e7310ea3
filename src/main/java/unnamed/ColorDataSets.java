package unnamed;

import java.util.ArrayList;

/**
 * A colour palette for battery levels: stops of (percent, colour) in rising percent order. Its
 * string form is "percent,colour;percent,colour;..." with each colour as a signed hexadecimal
 * int, e.g. "10,-10000;100,-b100e7".
 */
public final class ColorDataSets {
    public final ArrayList<CurvePoint> points = new ArrayList<>();

    /**
     * The stops given as pairs: the percent each reaches, then its colour.
     */
    public ColorDataSets(int... percentColorPairs) {
        for (int i = 0; i + 1 < percentColorPairs.length; i += 2) {
            points.add(new CurvePoint(percentColorPairs[i], percentColorPairs[i + 1]));
        }
    }

    public static ColorDataSets parse(String palette) {
        ColorDataSets dataSet = new ColorDataSets();
        for (String stop : palette.split(";")) {
            String[] parts = stop.trim().split(",");
            dataSet.points.add(new CurvePoint(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim(), 16)));
        }
        return dataSet;
    }

    /**
     * The percent up to which the stop at index reaches.
     */
    public int percentAt(int index) {
        return points.get(index).percent;
    }

    /**
     * The palette in the form parse reads: "percent,colour in hex" stops joined by ";".
     */
    @Override
    public String toString() {
        StringBuilder palette = new StringBuilder();
        for (CurvePoint point : points) {
            if (palette.length() > 0) {
                palette.append(';');
            }
            palette.append(point.percent).append(',').append(Integer.toString(point.color, 16));
        }
        return palette.toString();
    }
}
