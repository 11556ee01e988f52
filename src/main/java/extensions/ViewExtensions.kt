/*
 * Kotlin view helpers, called from Java as static methods of ViewExtensions, with overloads for
 * loadImage's defaults.
 */
@file:JvmName("ViewExtensions")

package extensions

import android.net.Uri
import android.view.View
import android.widget.ImageView

/**
 * Each call replaces any click listener set on the view before.
 */
fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/**
 * Shows [source] (a Uri or a drawable id) in the view. A null [placeholder], [error] or
 * [scaleType] leaves the view's own setting.
 */
@JvmOverloads
fun ImageView.loadImage(
    source: Any?,
    placeholder: Int? = null,
    error: Int? = null,
    scaleType: ImageView.ScaleType? = null,
) {
    if (placeholder != null) setImageResource(placeholder)
    if (scaleType != null) this.scaleType = scaleType
    when (source) {
        is Uri -> setImageURI(source)
        is Int -> setImageResource(source)
    }
    // error applies only when the view ends with no drawable; a String source, for example, sets
    // nothing, so an earlier image or placeholder stays and error is skipped.
    if (drawable == null && error != null) setImageResource(error)
}
