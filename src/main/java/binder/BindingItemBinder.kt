/*
 * Creates each row's binding by reflection on the binder's own class, so a subclass only names its
 * ViewBinding. inflate attaches nothing, which leaves the RecyclerView to add the row.
 */
package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.solroto.base.binding.inflateBinding

/** An item binder whose rows are the ViewBinding its class names as type argument. */
abstract class BindingItemBinder<T, VB : ViewBinding> : QuickViewBindingItemBinder<T, VB>() {
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB =
        inflateBinding(this, layoutInflater, parent)
}
