/*
 * Wraps one delegate object chosen by the constructor. Each method casts that delegate to the type
 * it needs: a nested float map, a settings tile adapter, a FetchCompleteTask wrapping analytics,
 * or a NotificationManager. No method reads kind, so callers must call only the methods that match
 * the delegate they supplied; a mismatch fails with ClassCastException.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.MapsKt;

public final class DelegatingAdapter implements TileCallbacks {
    // Selects which kind of delegate this instance wraps and how it behaves
    public final int kind;
    public final Object delegate;

    public DelegatingAdapter(final WorkDatabase delegate) {
        this.kind = 10;
        // getClass() throws NullPointerException on a null database, so a null argument fails at
        // construction instead of at first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    public DelegatingAdapter(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public DelegatingAdapter(final FirebaseAnalytics firebaseAnalytics) {
        this.kind = 4;
        this.delegate = new FetchCompleteTask(firebaseAnalytics, 26);
    }

    public DelegatingAdapter(final Context context) {
        this.kind = 20;
        this.delegate = (NotificationManager)context.getSystemService("notification");
    }

    public DelegatingAdapter(final Context context, final Uri uri) {
        this.kind = 6;
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public DelegatingAdapter(final UUID uuid, final int n, final byte[] array) {
        this.kind = 28;
        this.delegate = uuid;
    }

    /**
     * Reads the delegate as a map from view to a map from key to float[]. For example, {view →
     * {"alpha" → [0.5, 1.0]}} with key "alpha" gives 0.5, while a missing view or key, a null
     * array or an empty array gives NaN.
     */
    public final float getFloatValue(final View view, final String key) {
        final HashMap values = (HashMap)this.delegate;
        if (values.containsKey(view)) {
            final HashMap map = (HashMap)values.get(view);
            if (map != null && map.containsKey(key)) {
                final float[] array = (float[])map.get(key);
                if (array != null && array.length > 0) {
                    return array[0];
                }
            }
        }
        return Float.NaN;
    }

    /**
     * An id absent from tilesById makes get return null, so findViewById then throws
     * NullPointerException.
     */
    @Override
    public final ToggleButton getTileToggle(final int n) {
        return (ToggleButton)((LinearLayout)((SettingsTileAdapter)this.delegate).tilesById.get(n)).findViewById(ViewIds.settings_tile_image);
    }

    /**
     * Uses placementEventType.value as the event name, lets actionFunction fill a fresh
     * AttributeMap, and converts its typed entries into a Bundle before handing both to the
     * FirebaseAnalytics in the task's payload.
     */
    public final void logEvent(final AnalyticsLogger placementEventType, final ActionFunction actionFunction) {
        placementEventType.getClass();
        final FetchCompleteTask fetchCompleteTask = (FetchCompleteTask)this.delegate;
        final String s = (String)placementEventType.value;
        final AttributeMap attributeMap = new AttributeMap();
        actionFunction.invoke(attributeMap);
        final Map params = MapsKt.toMap(attributeMap.values);
        final Bundle bundle = new Bundle();
        // The key's class picks the Bundle setter: a StringParam named "screen" with value "home"
        // becomes putString("screen", "home"); a null value or a mismatched boxed type fails.
        for (final Map.Entry entry : (Set<Map.Entry>)params.entrySet()) {
            final EventParam key = (EventParam)entry.getKey();
            final Object value = entry.getValue();
            if (key instanceof StringParam) {
                final String name = ((StringParam)key).name;
                value.getClass();
                bundle.putString(name, (String)value);
                continue;
            }
            if (key instanceof LongParam) {
                final String name = ((LongParam)key).name;
                value.getClass();
                bundle.putLong(name, (Long)value);
                continue;
            }
            if (key instanceof DoubleParam) {
                final String name = ((DoubleParam)key).name;
                value.getClass();
                bundle.putDouble(name, (Double)value);
                continue;
            }
            // A key of any other type ends the method, so nothing is logged for that call.
            WhenErrors.noBranchMatched();
            return;
        }
        final FirebaseAnalytics analytics = (FirebaseAnalytics)fetchCompleteTask.payload;
        analytics.getClass();
        analytics.logEvent(s, bundle);
    }

    @Override
    public final void removeTile(final int n, final boolean b) {
        if (!b) {
            final SettingsTileAdapter settingsTileAdapter = (SettingsTileAdapter)this.delegate;
            final HashMap<Integer, View> tilesById = settingsTileAdapter.tilesById;
            // The view must leave tiles before its map entry is dropped, because finding it needs
            // that entry; swapping the two lines would pass null to tiles.remove.
            settingsTileAdapter.tiles.remove(tilesById.get(n));
            tilesById.remove(n);
        }
    }

    /**
     * Accepts only ringer modes 0 and 2, mapping them to interruption filters 2 and 1; any other
     * value, including 1, goes to CoroutineErrors.unexpected.
     */
    public final void setRingerMode(final int n) {
        final NotificationManager notificationManager = (NotificationManager)this.delegate;
        if (n == 0) {
            notificationManager.setInterruptionFilter(2);
        }
        else {
            if (n == 2) {
                notificationManager.setInterruptionFilter(1);
                return;
            }
            CoroutineErrors.unexpected(KeyBuilder.join(n, "Unexpected ringer mode: "));
        }
    }
}
