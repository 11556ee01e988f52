/*
 * Inflates the fragment's ViewBinding from its class's type argument in onCreateView, passing the
 * container for layout params while leaving attachment to the FragmentManager. appAdapter runs
 * setup on a new BaseBinderAdapter and returns it.
 */
package com.solroto.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseBinderAdapter

/** A fragment shown through its ViewBinding. */
abstract class BindingFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(this, inflater, container)
        return binding.root
    }

    /** An adapter that shows each item through the binder [setup] registers for its class. */
    fun appAdapter(setup: (BaseBinderAdapter) -> Unit): BaseBinderAdapter = BaseBinderAdapter().also(setup)
}
