/*
 * Implementations sit in the tracker's listener list; isForeground is true on entering the
 * foreground and false on leaving it.
 */
package app.core;

import android.app.Activity;

/** Told by ActivityTracker when the app comes to the foreground or leaves it, and of each resume. */
public interface AppStateListener {
    void onForegroundChanged(boolean isForeground);

    void onActivityResumed(Activity activity);
}
