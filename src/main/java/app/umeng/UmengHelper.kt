/*
 * The three fields must be set before onEvent or MainActivity's consent handler runs; onEvent
 * wraps its single key and value in a one-entry map.
 */
package app.umeng

import android.content.Context
import com.umeng.analytics.MobclickAgent

/** Keeps Umeng's settings until consent lets the app initialise it, and reports events to it. */
object UmengHelper {
    lateinit var context: Context
    var appKey: String = ""
    var channel: String = ""

    fun onEvent(eventId: String, key: String, value: String) {
        MobclickAgent.onEventObject(context, eventId, mapOf<String, Any>(key to value))
    }
}
