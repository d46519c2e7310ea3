/*
 * Adapts JSON results and error messages into calls on a zzcgo callback. The constructor chosen
 * fixes the mode: mode 0 forwards directly, and mode 1 wraps the same forwarding in exception
 * handling. JSON objects go to callback.zzc, while string messages are wrapped in zzbup and sent
 * to callback.zzd.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbqy;
import com.google.android.gms.internal.ads.zzbqz;
import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzbvm;
import com.google.android.gms.internal.ads.zzcgo;

import j$.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements zzbqy {
    public final int mode;
    public final zzcgo callback;

    public JsonResponseHandler(zzbqz listener, zzcgo callback) {
        this.mode = 0;
        this.callback = callback;
        // The listener is null-checked but never stored, so a null listener makes construction
        // throw NullPointerException.
        Objects.requireNonNull(listener);
    }

    public JsonResponseHandler(zzbvm errorListener, zzcgo callback) {
        this.mode = 1;
        this.callback = callback;
    }

    @Override
    public final void a(JSONObject object) {
        switch (this.mode) {
            case 0:
                this.callback.zzc(object);
                break;
            default:
                // In mode 1, an IllegalStateException from the callback is dropped, and a
                // JSONException is handed to zzd instead of propagating.
                try {
                    // never taken; keeps the JSONException handler below legal
                    if (false) {
                        throw (JSONException) null;
                    }
                    this.callback.zzc(object);
                } catch (IllegalStateException unused) {
                } catch (JSONException e2) {
                    this.callback.zzd(e2);
                }
                break;
        }
    }

    @Override
    public final void zzb(String message) {
        switch (this.mode) {
            case 0:
                zzbup cmd = new zzbup(message);
                this.callback.zzd(cmd);
                break;
            default:
                try {
                    // A null message gets a zzbup built by the no-argument constructor rather than
                    // being passed to the one-argument form used for non-null text.
                    if (message == null) {
                        this.callback.zzd(new zzbup());
                        break;
                    } else {
                        zzbup cmd2 = new zzbup(message);
                        this.callback.zzd(cmd2);
                        break;
                    }
                } catch (IllegalStateException unused) {
                }
                break;
        }
    }
}
