@file:JvmName("ViewExtensions")

package extensions

import android.net.Uri
import android.view.View
import android.widget.ImageView

fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/**
 * Shows [source] (a Uri or a drawable id) in the view. Bits 1 to 3 of [defaults] leave
 * [placeholder], [error] and [scaleType] at the view's own settings, as a null does.
 */
fun ImageView.loadImage(
    source: Any?,
    placeholder: Int?,
    error: Int?,
    scaleType: ImageView.ScaleType?,
    defaults: Int,
) {
    if (defaults and 2 == 0 && placeholder != null) setImageResource(placeholder)
    if (defaults and 8 == 0 && scaleType != null) this.scaleType = scaleType
    when (source) {
        is Uri -> setImageURI(source)
        is Int -> setImageResource(source)
    }
    if (drawable == null && defaults and 4 == 0 && error != null) setImageResource(error)
}
