/*
 * Process-wide state shared by every screen that calls it. setMaxBrightness records the system
 * brightness before overriding the window, so a restore must read savedBrightness after that call.
 * toggleFlashlight flips isFlashlightOn only once the camera has accepted the request, so the flag
 * follows the last torch change this object made.
 */
package screen

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager

/** Screen brightness, keep-screen-on and the flashlight. */
object ScreenHelper {
    /** The system brightness (0 to 255) before a screen raised it; 0 when none was saved. */
    @JvmField
    var savedBrightness: Int = 0

    val handler = Handler(Looper.getMainLooper())

    /**
     * Only toggleFlashlight changes it, so a torch switched by other means is not reflected here.
     */
    var isFlashlightOn: Boolean = false
        private set

    fun setKeepScreenOn(activity: Activity, keepOn: Boolean) {
        if (keepOn) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun setMaxBrightness(activity: Activity) {
        // Falls back to 0 when the setting is absent, the same value as nothing saved.
        savedBrightness = Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0)
        val attributes = activity.window.attributes
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        // Assigning the attributes back is what applies the change; the system brightness setting
        // stays as it was.
        activity.window.attributes = attributes
    }

    /** Switches the torch of the first camera with a flash on or off. */
    fun toggleFlashlight(context: Context) {
        val manager = context.getSystemService(CameraManager::class.java) ?: return
        try {
            val cameraId = manager.cameraIdList.firstOrNull {
                // Comparing with true also rejects cameras that report no value for this key.
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } ?: return
            manager.setTorchMode(cameraId, !isFlashlightOn)
            // Flipped only after setTorchMode returns, so a CameraAccessException or the absence
            // of a flash camera leaves the flag as it was.
            isFlashlightOn = !isFlashlightOn
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }
}
