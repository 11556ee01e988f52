/*
 * Value type: configs with the same colour compare equal; @JvmField lets Java read Presets.DARK
 * directly.
 */
package style

import android.graphics.Color

/** How a screen's window looks. */
data class StyleConfig(val statusBarColor: Int) {
    object Presets {
        @JvmField
        val DARK = StyleConfig(Color.BLACK)
    }
}
