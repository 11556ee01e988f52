/*
 * Launches the registration and the upload loop as two independent coroutines on the IO
 * dispatcher; each call to init launches both again.
 */
package app.sdk

import android.content.Context
import app.core.ApiClient
import app.track.TrackRegister
import app.track.TrackReport
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Starts the tracking SDK: the device's registration and the loop that uploads stored events. */
object SdkInitializer {
    /** In debug the API's requests and responses are plain JSON. */
    var debug: Boolean = false

    /**
     * SupervisorJob keeps one child's failure from cancelling the other, and the handler prints
     * whatever a child throws.
     */
    private val scope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, e -> e.printStackTrace() }
    )

    fun init(context: Context, channel: String) {
        // Copied before either coroutine starts.
        ApiClient.isDebugEnabled = debug
        scope.launch { TrackRegister.INSTANCE.register(channel) }
        scope.launch { TrackReport.reportLoop() }
    }
}
