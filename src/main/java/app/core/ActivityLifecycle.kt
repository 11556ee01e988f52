@file:JvmName("ActivityLifecycle")

package app.core

/** The app's one activity tracker, registered by the Application. */
@JvmField
val activityLifecycleCallbacks = ActivityTracker()
