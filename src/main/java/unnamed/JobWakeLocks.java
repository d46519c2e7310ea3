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
        // 1 is PowerManager.PARTIAL_WAKE_LOCK. These locks are not reference counted, so one
        // release ends any number of acquires.
        this.launchWakeLock = powerManager.newWakeLock(1, componentName.getClassName() + ":launch");
        this.launchWakeLock.setReferenceCounted(false);
        this.runWakeLock = powerManager.newWakeLock(1, componentName.getClassName() + ":run");
        this.runWakeLock.setReferenceCounted(false);
    }
}
