package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.PowerManager;

import androidx.core.app.JobIntentService;

public final class JobWakeLocks {
    public final Context context;

    public JobWakeLocks(JobIntentService service, ComponentName componentName) {
        this.context = service.getApplicationContext();
        PowerManager powerManager = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
        // 1 is PowerManager.PARTIAL_WAKE_LOCK. These locks are not reference counted, so one
        // release ends any number of acquires.
        powerManager.newWakeLock(1, componentName.getClassName() + ":launch").setReferenceCounted(false);
        powerManager.newWakeLock(1, componentName.getClassName() + ":run").setReferenceCounted(false);
    }
}
