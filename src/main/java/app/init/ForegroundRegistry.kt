/*
 * Bridges the activity tracker to a ForegroundListener by adding an AppStateListener to the
 * tracker's listeners. Each registration adds one more listener, and resumes are ignored.
 */
package app.init

import android.app.Activity
import android.app.Application
import app.base.ForegroundListener
import app.core.AppStateListener
import app.core.activityLifecycleCallbacks

/** Hands the activity tracker's foreground changes to a listener, with the top activity. */
object ForegroundRegistry {
    fun register(application: Application, listener: ForegroundListener) {
        activityLifecycleCallbacks.listeners.add(object : AppStateListener {
            override fun onForegroundChanged(isForeground: Boolean) {
                // Uses the activity at the tail of the tracker's activities. When the tracker
                // holds none, the change is dropped without calling the listener.
                val activity = activityLifecycleCallbacks.activities.peekLast() ?: return
                if (isForeground) listener.onAppForeground(activity) else listener.onAppBackground(activity)
            }

            override fun onActivityResumed(activity: Activity) {}
        })
    }
}
