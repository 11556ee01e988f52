/*
 * Static helpers: the channel comes from the running application instance, and the privacy
 * exemption is fixed off.
 */
package app.common

import app.main.BaseApplication

object AppUtils {
    /** The channel the app was built for. */
    fun getChannel(): String = BaseApplication.getInstance().getAppChannel()

    /** No build of this app may start its services before the user agrees to the privacy policy. */
    fun isPrivacyExempt(): Boolean = false
}
