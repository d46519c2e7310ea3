/*
 * Turns the first camera's flash into a torch toggled by one button, and mirrors the state in the
 * button image and the screen background. onCreate wires the button to performToggle and registers
 * a TorchModeCallback with the CameraManager, which onDestroy unregisters. performToggle flips
 * torchEnabled, then updateFlashlightStatus redraws the UI before asking the camera service to
 * switch the torch. cameraId, lightOn and torchEnabled are public state; the callback is
 * constructed with this activity, so it can reach them.
 */
package net.garvotec.android.apps.reborn.activities

import android.content.Context
import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import net.garvotec.android.commons.themes.activity.ThemeSupportingActivity
import unnamed.Analytics
import unnamed.ContextColors
import unnamed.R
import unnamed.TorchModeCallback
import unnamed.ViewIds

class TorchActivity: ThemeSupportingActivity() {

    private lateinit var button: ImageButton
    private var torchCallback: TorchModeCallback? = null
    lateinit var camManager: CameraManager

    var cameraId: String? = null
    var lightOn: Boolean = false
    var torchEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logScreen(this, "Torch Activity")
        setContentView(R.layout.torch_activity)

        button = findViewById<ImageButton>(ViewIds.button).apply {
            setOnClickListener {
                performToggle()
            }
        }
        camManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        torchCallback = TorchModeCallback(this).also {
            // A null handler makes the camera service deliver torch callbacks on the current
            // thread's looper.
            camManager.registerTorchCallback(it, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        torchCallback?.also {
            camManager.unregisterTorchCallback(it)
        }
    }

    private fun performToggle() {
        // Switching on also forces lightOn to true; switching off leaves lightOn as it was.
        if (torchEnabled) {
            torchEnabled = false
        } else {
            torchEnabled = true
            lightOn = true
        }
        updateFlashlightStatus()
    }

    fun updateFlashlightStatus() {
        updateTorchButton(lightOn, torchEnabled)
        // The first id in the camera list is chosen once and cached for all later calls; an empty
        // list makes the index throw.
        cameraId = if (cameraId == null) {
            camManager.cameraIdList[0]
        } else {
            cameraId
        }
        // By this point the button and background already show the requested state; only now is
        // the torch mode actually requested.
        camManager.setTorchMode(cameraId!!, torchEnabled)
    }

    fun updateTorchButton(lightOn: Boolean, torchEnabled: Boolean) {
        // Example: enabled with lightOn true gives a white background and the gray on-icon.
        // Disabled shows the plain on-icon when lightOn is true, otherwise the off-icon, and
        // leaves the background unchanged.
        if (torchEnabled) {
            if (lightOn) {
                findViewById<View>(ViewIds.mds_content_frame).setBackgroundColor(Color.WHITE)
            } else {
                findViewById<View>(ViewIds.mds_content_frame).setBackgroundColor(
                    ContextColors.getColorFromAttr(
                        this,
                        R.attr.palette_window_background_color,
                    ),
                )
            }
            button.setImageResource(if (lightOn) R.drawable.flashlight_on_gray else R.drawable.flashlight_off)
        } else {
            button.setImageResource(if (lightOn) R.drawable.flashlight_on else R.drawable.flashlight_off)
        }
    }
}
