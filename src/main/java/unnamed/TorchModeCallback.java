package unnamed;

import android.hardware.camera2.CameraManager;

import net.garvotec.android.apps.reborn.activities.TorchActivity;

/**
 * Keeps the torch screen's button in step with the torch of its camera, also when another app
 * switches the torch.
 */
public final class TorchModeCallback extends CameraManager.TorchCallback {
    public final TorchActivity activity;

    public TorchModeCallback(TorchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTorchModeChanged(String cameraId, boolean enabled) {
        if (activity.getCameraId() == null || activity.getCameraId().equals(cameraId)) {
            activity.setLightOn(enabled);
            activity.updateTorchButton(enabled, activity.getTorchEnabled());
        }
    }
}
