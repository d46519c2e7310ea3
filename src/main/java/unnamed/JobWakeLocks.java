/*
 * Creates two partial wake locks for a job service, tagged with the component's class name plus
 * ":launch" or ":run", and keeps the application context. Nothing is acquired here; the locks are
 * only created and configured for later use.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.PowerManager;

import androidx.core.app.JobIntentService;

public final class JobWakeLocks {
    public final Context context;
    public final PowerManager.WakeLock launchWakeLock;
    public final PowerManager.WakeLock runWakeLock;

    public JobWakeLocks(JobIntentService service, ComponentName componentName) {
        this.context = service.getApplicationContext();
        PowerManager powerManager = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
        // These locks are not reference counted, so one release ends any number of acquires.
        this.launchWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, componentName.getClassName() + ":launch");
        this.launchWakeLock.setReferenceCounted(false);
        this.runWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, componentName.getClassName() + ":run");
        this.runWakeLock.setReferenceCounted(false);
    }
}
