/*
 * Routes the JSON payloads of an ad response to listeners looked up by key, and reports failure or
 * success to its owner. zza_3 returns the response unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcsj;
import com.google.android.gms.internal.ads.zzcsl;
import com.google.android.gms.internal.ads.zzcsm;
import com.google.android.gms.internal.ads.zzczp;
import com.google.android.gms.internal.ads.zzflm;
import com.google.android.gms.internal.ads.zzflo;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzhcv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class JsonUpdateCallback implements zzhcv, zzfpi {
    public final zzczp owner;

    public JsonUpdateCallback(zzczp owner) {
        this.owner = owner;
    }
	@Override
    public Object zza_3(Object obj) {
        zzflo response = (zzflo) obj;

        zzcsj listenerlist = this.owner.d;

        // Each entry is a key with a JSONObject, and entries with a null object reach no listener.
        for (zzflm p : (ArrayList<zzflm>) response.b.c) {
            Map<String, zzcsm> mapB = listenerlist.a;
            String key = p.a;
            JSONObject value = p.b;
            // A listener in the first map gets the JSONObject as is, and that map is checked
            // first, so a key present in both maps reaches only this listener.
            if (mapB.containsKey(key) && value != null) {
                mapB.get(key).a(value);
            } else {
                // A listener in the second map gets the object's top-level values as strings;
                // optString turns nested objects and arrays into their JSON text.
                Map<String, zzcsl> mapS = listenerlist.b;
                if (mapS.containsKey(key) && value != null) {
                    zzcsl al = mapS.get(key);

                    HashMap<String, String> stringed = new HashMap<>();

                    Iterator<String> i = value.keys();

                    while (i.hasNext()) {
                        String k = i.next();

                        String s = value.optString(k);

                        if (s != null) {
                            stringed.put(k, s);
                        }
                    }
                    al.a(stringed);
                }
            }

        }

        return response;
    }
	
	@Override
	public void zza(Throwable th) {
        // On failure owner.f.Z gets false, and zzb passes true on success.
        this.owner.f.Z(false);
    }

	@Override
	public void zzb(Object obj) {
        zzcbv loaded = (zzcbv) obj;
        this.owner.f.Z(true);
    }


}
