/*
 * Keeps the handler in a field and installs it in RxJavaPlugins on every assignment; assigning
 * null removes the custom handler.
 */
package app.hook

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/** The app-wide handler of errors that no subscriber takes. */
object GlobalCallbacks {
    var handler: Consumer<in Throwable>? = null
        set(value) {
            field = value
            RxJavaPlugins.setErrorHandler(value)
        }
}
