/*
 * Holds an event name, a data string and a kind, and hands the name and data to a listener passed
 * to zza. The kind decides which listener type that object is cast to. The second constructor
 * fills name and data by probing the app: first a string resource, then an asset file. If neither
 * is found, both stay null.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzdkx;

import java.io.IOException;
import java.io.InputStream;

public final class AppEventDispatcher implements zzdjm {
    public final int kind;
    public final String eventName;
    public final String eventData;

    public AppEventDispatcher(String eventName, String eventData, int kind) {
        this.kind = kind;
        this.eventName = eventName;
        this.eventData = eventData;
    }

    /**
     * Sets kind to 0, so zza sends to the zzdkx branch. The resource check runs first, so when the
     * resource and the asset both exist, the resource wins.
     */
    public AppEventDispatcher(StoreCache cache) {
        this.kind = 0;
        Context context = (Context) cache.context;
        int id = ClassResolver.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (id != 0) {
            this.eventName = "Unity";
            this.eventData = context.getResources().getString(id);
            Log.isLoggable("FirebaseCrashlytics", 2);
            return;
        }
        if (context.getAssets() != null) {
            boolean flutterAssetsFound = true;
            try {
                // Only whether open throws matters: the stream is closed at once and never read. A
                // null asset manager or an IOException leaves name and data null.
                InputStream is = context.getAssets().open("flutter_assets/NOTICES.Z");
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                flutterAssetsFound = false;
            }
            if (flutterAssetsFound) {
                this.eventName = "Flutter";
                this.eventData = null;
                Log.isLoggable("FirebaseCrashlytics", 2);
                return;
            }
        }
        this.eventName = null;
        this.eventData = null;
    }

    @Override
    public void zza(Object obj) {
        // Kind 1 casts obj to AppEventListener. Every other kind, including the 0 set by the
        // context constructor, casts it to zzdkx. A mismatched obj throws ClassCastException.
        switch (this.kind) {
            case 1:
                AppEventListener appEventListener = (AppEventListener) obj;
                appEventListener.onAppEvent(this.eventName, this.eventData);
                return;
            default:
                zzdkx eventHandler = (zzdkx) obj;
                eventHandler.k(this.eventName, this.eventData);
                return;
        }
    }
}
