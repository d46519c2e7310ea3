/*
 * Forwards measurement events to a registration's callback, but only for names the registration
 * watches. The name is mapped through zzlt.b with the zzjm tables, the raw name is used when that
 * returns null, and the result is sent in a Bundle under "events".
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzlt;

public final class AppEventListener2 implements AppMeasurementSdk.OnEventListener {
    public final EventListenerRegistration owner;

    public AppEventListener2(EventListenerRegistration owner) {
        this.owner = owner;
    }

    @Override
    public final void a(long timestampMillis, Bundle params, String origin, String name) {
        EventListenerRegistration registration = this.owner;
        if (registration.eventNames.contains(name)) {
            Bundle events = new Bundle();
            EventSet eventSet = ConnectorUtils.EVENT_SET;
            String mappedName = zzlt.b(name, zzjm.f, zzjm.a);
            events.putString("events", mappedName != null ? mappedName : name);
            registration.callback.onEvents(events);
        }

    }
}
