/*
 * Runnable that delivers a Unity Ads initialization outcome by kind. Kind 0 calls the listener's
 * onInitializationComplete directly, and any other kind passes the listener to
 * UnityAdsImplementation.d.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class InitCompleteRunnable implements Runnable {
    public final int kind;
    public final IUnityAdsInitializationListener listener;

    public InitCompleteRunnable(IUnityAdsInitializationListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                listener.onInitializationComplete();
                return;
            default:
                UnityAdsImplementation.d(listener);
                return;
        }
    }
}
