/*
 * Inflates the toolbar with no parent, lets the caller fill in its views, then returns the root
 * for the caller to attach.
 */
@file:JvmName("ToolbarExtensions")

package toolbar

import android.app.Activity
import android.view.View
import com.solroto.widget.databinding.SpringToolbarBinding

/** The screen's toolbar, set up by [setup]. */
fun Activity.springToolbar(setup: (SpringToolbarBinding) -> Unit): View {
    val binding = SpringToolbarBinding.inflate(layoutInflater)
    setup(binding)
    return binding.root
}
