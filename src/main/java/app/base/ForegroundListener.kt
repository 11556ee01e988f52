/*
 * Callbacks for the app entering or leaving the foreground, each given an activity to act on.
 */
package app.base

import android.app.Activity

interface ForegroundListener {
    fun onAppForeground(activity: Activity)

    fun onAppBackground(activity: Activity)
}
