package unnamed;

import com.google.android.gms.internal.ads.zzfdg;

import org.json.JSONObject;

/**
 * Stateless and shared through INSTANCE; a non-JSONObject argument throws ClassCastException.
 */
public final class JsonObjectConsumer implements zzfdg {

    public static final JsonObjectConsumer INSTANCE = new JsonObjectConsumer();

    @Override
    public final void zza(Object o) {
        // The object is only cast; nothing is read from it.
        JSONObject object = (JSONObject) o;
    }
}
