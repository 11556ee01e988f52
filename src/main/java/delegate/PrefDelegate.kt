/*
 * Backs a read-only property with one stored preference, looked up afresh on every read.
 */
package delegate

import android.content.Context
import app.main.BaseApplication
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Reads the preference [key] from the app's default preferences; null when it was never set. */
class PrefDelegate(private val key: String) : ReadOnlyProperty<Any?, Any?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val context = BaseApplication.getContext()
        // Reading through the whole map returns any stored type untouched, so the caller must cast
        // the result.
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).all[key]
    }
}
