/*
 * Single-method source of ColumnChartData for a hellocharts column chart.
 */
package unnamed;

import lecho.lib.hellocharts.model.ColumnChartData;

public interface ChartDataProvider {
    ColumnChartData getColumnChartData();
}
