/*
 * Lazily builds one shared lem instance from a builder given "v_config", applying three
 * 10,000-millisecond settings, and returns that same instance on every later call.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.component.xt.ihg.lem;

import java.util.concurrent.TimeUnit;

public abstract class ConfigHolder {

    public static Context appContext;
    public static lem config;
    public static String configKey;
    public static int configVersion = 1;

    public static lem getConfig() {
        if (config == null) {
            lem.ihg builder = new lem.ihg("v_config");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            config = builder.ihg(10000L, unit).xt(10000L, unit).ulu(10000L, unit).ihg();
        }
        return config;

    }
}
