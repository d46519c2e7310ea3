/*
 * Refreshes a battery info fragment's views when battery stats change. batteryStatsUpdated builds
 * a ClassicRenderer for the secondary PercentView, rebinds four of the fragment's TextView fields
 * from rootView, and then fills in the primary percent view, times, temperature and labels. The
 * primary view and all the text come from oldStats. Only the secondary view uses newStats level,
 * presence and charging state. Fragment fields such as percentView, timeToCompleteValue and
 * timeToCompleteLabel are dereferenced without null checks, so the fragment must set them before
 * updates arrive.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import net.garvotec.android.apps.reborn.activities.fragments.BatteryInfoChangedReceiver;
import net.garvotec.android.apps.reborn.components.PercentView;
import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;

import org.slf4j.Logger;

public final class BatteryInfoFragmentReceiver extends BatteryInfoChangedReceiver {
   public final BatteryInfoFragment fragment;
   public final View rootView;
   public final int primaryColor;
   public final int secondaryColor;
   public final int strokeWidth;

   public BatteryInfoFragmentReceiver(BatteryInfoFragment fragment, View rootView, int primaryColor, int secondaryColor, int strokeWidth) {
      super("BatteryInfoFragment");
      this.fragment = fragment;
      this.rootView = rootView;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.strokeWidth = strokeWidth;
   }

   @Override
   public final void batteryStatsUpdated(BatteryStatsDTO oldStats, BatteryStatsDTO newStats) {
      Logger3.debug("[BICR] BatteryInfoFragment got batteryStats");
      Logger log = BatteryInfoFragment.LOG;
      SystemClock.elapsedRealtime();
      ClassicRenderer renderer = new ClassicRenderer();
      renderer.textColor = this.primaryColor;
      renderer.iconColor = this.secondaryColor;
      renderer.shadowEnabled = true;
      BatteryInfoFragment fragment = this.fragment;
      // The background comes from the theme's window background attribute. requireActivity throws
      // if the fragment is no longer attached.
      renderer.backgroundColor = ThemeUtils.resolveThemeAttribute(fragment.requireActivity(), R.attr.palette_window_background_color);
      float strokeWidth = this.strokeWidth;
      renderer.shadowEnabled = false;
      renderer.shadowColor = 805306368;
      // The shadow is offset by the stroke width on both axes, for example a width of 3 gives dx =
      // dy = 3.0 with radius 2.
      renderer.shadowDx = strokeWidth;
      renderer.shadowDy = strokeWidth;
      renderer.shadowRadius = 2.0f;
      int viewId = ViewIds.batteryFragmentPercentViewSecondary;
      View root = this.rootView;
      PercentView view = (PercentView)root.findViewById(viewId);
      view.renderer = renderer;
      // These lookups run on every update, so the fragment's fields always point at views in this
      // rootView. An id absent from the layout stores null, and the null checks further down then
      // skip that view.
      fragment.delta1PercentValue = (TextView)root.findViewById(ViewIds.delta1Percent);
      fragment.chargingForLabel = (TextView)root.findViewById(ViewIds.dischargingChargingFor_Label);
      fragment.chargingForValue = (TextView)root.findViewById(ViewIds.dischargingChargingFor_Value);
      fragment.delta1PercentTitle = (TextView)root.findViewById(ViewIds.delta1PercentTitle);
      int oldLevel = oldStats.level;
      int newLevel = newStats.level;
      PercentView percentView = fragment.percentView;
      boolean present = newStats.present;
      float temperature = oldStats.temperature;
      boolean onBattery = oldStats.onBattery;
      boolean showCharging = !onBattery;
      boolean newShowCharging = !newStats.onBattery;
      percentView.setVisibility(View.VISIBLE);
      // The primary view is set only when its shown percent differs from oldStats.level, which
      // avoids a redundant update when the level is unchanged.
      if (percentView.getPercent() != oldLevel) {
         percentView.setProgressPercent(oldLevel, oldLevel);
      }
      percentView.setShowCharging(showCharging);
      // The secondary view is hidden when the new level is negative or the battery is
      // not present.
      int secondaryVisible = newLevel < 0 || !present ? 0 : 1;
      FragmentActivity activity = fragment.getActivity();
      // A failure in the view or formatter calls here is logged. The delta, label and
      // time-to-complete updates after the try block still run.
      try {
         if (secondaryVisible == 0) {
            view.setVisibility(View.GONE);
            // While hidden, the view still receives the new level and charging flag, so it is
            // current when it shows again.
            view.setProgressPercent(newLevel, newLevel);
            view.setShowCharging(newShowCharging);
         } else if (view.getPercent() != newLevel) {
            view.setVisibility(View.VISIBLE);
            if (!present) {
               newLevel = -2;
            }
            view.setProgressPercent(newLevel, newLevel);
         } else if (log.isDebugEnabled()) {
            view.getPercent();
         }
         long remainingTime = oldStats.remainingTime;
         fragment.timeToCompleteValue.setText(fragment.remainingTimeFormatter.format(activity, 0, remainingTime, 0.0f).trim());
         TextView temperatureView = fragment.temperatureValue;
         fragment.lock.getClass();
         temperatureView.setText(Dispatcher.formatTemperature(activity, temperature));
      } catch (Exception e) {
         log.error("Error updating percent view", e);
      }
      long stepTime = oldStats.stepTime;
      TextView delta1PercentView = fragment.delta1PercentValue;
      if (delta1PercentView != null) {
         // A step time of -1 shows the "n/a" text instead of a duration.
         delta1PercentView.setText(stepTime != -1 ? DurationFormatter.format(fragment.getResources(), stepTime, 0) : fragment.getString(StringResources.quantity_na));
      }
      TextView delta1PercentTitleView = fragment.delta1PercentTitle;
      if (delta1PercentTitleView != null) {
         // oldStats.onBattery true selects the discharging texts, and false the charging ones.
         delta1PercentTitleView.setText(onBattery ? StringResources.battery_chart_fragment_delta_1_percent_discharging : StringResources.battery_chart_fragment_delta_1_percent_charging);
      }
      TextView chargingForLabelView = fragment.chargingForLabel;
      if (chargingForLabelView != null) {
         chargingForLabelView.setText(onBattery ? StringResources.battery_chart_fragment_discharging_for : StringResources.battery_chart_fragment_charging_for);
      }
      TextView chargingForValueView = fragment.chargingForValue;
      if (chargingForValueView != null) {
         chargingForValueView.setText(ViewFinder.formatInfo(activity, oldStats));
      }
      String remainingTime = fragment.getString(StringResources.battery_fragment_battery_info_remaining_time);
      // Strips one trailing ASCII or full-width colon and trims. For example "Remaining time:"
      // becomes "Remaining time", and strings without a colon are kept as they are.
      String label = remainingTime.endsWith(":") || remainingTime.endsWith("：") ? remainingTime.substring(0, remainingTime.length() - 1).trim() : remainingTime;
      StringBuilder builder = new StringBuilder(label);
      // The plug suffix, e.g. " (USB)", is added only while charging.
      if (!onBattery) {
         builder.append(" (");
         // Any plug type other than ChargeType.USB is labeled AC. With the example label, charging
         // over USB gives "Remaining time (USB)".
         builder.append(oldStats.plugType == ChargeType.USB ? "USB" : "AC");
         builder.append(")");
      }
      fragment.timeToCompleteLabel.setText(builder);
      SystemClock.elapsedRealtime();
   }
}
