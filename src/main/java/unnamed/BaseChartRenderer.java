/*
 * Base for chart renderers that holds shared drawing state: a label paint, a fill paint, the
 * display densities and the chart view with its computator, all set up in the constructor.
 * onChartDataChanged reapplies the label size, font metrics and fill color from the view's current
 * chart data. Both onChartDataChanged and reset clear the dirty tracker.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import lecho.lib.hellocharts.view.AbstractChartView;

public abstract class BaseChartRenderer implements ChartPainter {
   public final Paint labelPaint = new Paint();
   public final Paint fillPaint = new Paint();
   public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
   public final float density;
   public final float scaledDensity;
   public final AbstractChartView chartView;
   public boolean needsUpdate = true;
   public ChartGeometry chartComputator;
   public final ValueSelection dirtyTracker;

   public BaseChartRenderer(Context context, AbstractChartView view) {
      new RectF();
      this.density =  context.getResources().getDisplayMetrics().density;
      this.scaledDensity =  context.getResources().getDisplayMetrics().scaledDensity;
      this.dirtyTracker = new ValueSelection();
      this.chartView = view;
      // The computator is read once here, so a computator the view swaps in later is not seen
      // unless a subclass reassigns this public field.
      this.chartComputator =  view.getChartComputator();
      int defaultColor = ChartUnits.DEFAULT_COLOR;
      this.labelPaint.setAntiAlias(true);

       this.labelPaint.setStyle(Paint.Style.FILL);

        this.labelPaint.setTextAlign(Paint.Align.LEFT);

       this.labelPaint.setTypeface(Typeface.defaultFromStyle(1));
       this.labelPaint.setColor(-1);
      this.fillPaint.setAntiAlias(true);

       this.fillPaint.setStyle(Paint.Style.FILL);



   }


   @Override
   public void reset() {
      this.dirtyTracker.clear();
   }

   @Override
   public void onChartDataChanged() {
      ChartDataSource chartData =  this.chartView.getChartData();

       // The getClass calls act only as null checks. A null chart data fails here, and data that
       // is not a BaseChartData fails at the cast, before any paint is changed.
       this.chartView.getChartData().getClass();
       ((BaseChartData)chartData).getClass();
       this.labelPaint.setColor(-1);

       // The size is 12 passed with scaledDensity, so it follows the user's font scale. The font
       // metrics are fetched right after because they depend on the size just set.
       this.labelPaint.setTextSize(ChartUnits.spToPx( this.scaledDensity, 12));

       this.labelPaint.getFontMetricsInt( this.fontMetrics);

      int backgroundColor = 0;
      backgroundColor = ((BaseChartData)chartData).labelBackgroundColor;


       // The fill paint takes the data's labelBackgroundColor, so the label background follows
       // each data change.
       this.fillPaint.setColor(backgroundColor);
      this.dirtyTracker.clear();
   }
}
