package net.garvotec.android.apps.reborn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import net.garvotec.android.apps.reborn.service.battery.BatteryStatsDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BatteryConfigGroup;
import unnamed.ChargeType;

/**
 * The rules the history rests on: only level and charging changes are stored, plugging in starts
 * a new run on its plug type, a finished run of more than two steps gives the step time, and the
 * stats snapshot travels through a Parcel unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryHistoryRulesTest {
    private static final long MINUTE = 60_000L;

    static class ClockedBattery extends BatteryConfigGroup {
        long now = 1_000_000_000L;

        ClockedBattery(Context context) {
            super(context, "rules");
        }

        @Override
        public long getCurrentTime() {
            return now;
        }
    }

    private static Intent battery(int level, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    @Test
    public void runsTransitionsAndPlugTypes() {
        ClockedBattery battery = new ClockedBattery(ApplicationProvider.getApplicationContext());
        // on battery: one level step every 10 minutes
        for (int level = 50; level >= 47; level--) {
            battery.update(battery(level, 0), null);
            battery.update(battery(level, 0), null);
            battery.now += 10 * MINUTE;
        }
        assertEquals(4, battery.getSamples().size());
        assertTrue(battery.isDischarging());
        assertEquals(-1L, battery.getAcLifetime());

        // plugging into USB ends the discharging run: 30 minutes over 3 steps
        battery.update(battery(47, BatteryManager.BATTERY_PLUGGED_USB), null);
        assertFalse(battery.isDischarging());
        assertEquals(ChargeType.USB, battery.state.chargeType);
        assertEquals(battery.now, battery.getLastTime());
        assertEquals(10 * MINUTE, battery.getAcLifetime());
        assertEquals(5, battery.getSamples().size());

        // unplugged again: 47 steps of 10 minutes left
        battery.now += MINUTE;
        battery.update(battery(47, 0), null);
        assertEquals(47 * 10 * MINUTE, battery.getRemainingTime());

        BatteryStatsDTO stats = new BatteryStatsDTO(battery);
        Parcel parcel = Parcel.obtain();
        stats.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BatteryStatsDTO copy = BatteryStatsDTO.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(47, copy.level);
        assertTrue(copy.onBattery);
        assertEquals(10 * MINUTE, copy.stepTime);
        assertEquals(6, copy.samples.size());
        assertEquals(ChargeType.USB, copy.samples.get(4).batteryStats);
    }
}
