package unnamed;

/**
 * Supplies the ColumnChartData for a column chart.
 */
public interface ChartDataProvider {
    ColumnChartData getColumnChartData();
}
