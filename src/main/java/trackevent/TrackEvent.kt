/*
 * Sends each event id through MobclickAgent with no extra attributes, using the application
 * context.
 */
package trackevent

import app.main.BaseApplication
import com.umeng.analytics.MobclickAgent

/** Reports the user's taps to the analytics service. */
object TrackEvent {
    fun onEvent(eventId: String) {
        MobclickAgent.onEventObject(BaseApplication.getContext(), eventId, emptyMap())
    }
}
