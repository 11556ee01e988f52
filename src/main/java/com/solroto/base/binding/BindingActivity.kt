/*
 * Lets screens get their ViewBinding from their class declaration alone. inflateBinding finds the
 * binding class by reflection and calls its static inflate. BindingActivity applies the optional
 * status bar colour, inflates the binding and places it under the optional toolbar.
 */
package com.solroto.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import style.StyleConfig
import java.lang.reflect.ParameterizedType

/** Inflates the ViewBinding that [owner]'s class names as its type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
    // Walks up from the runtime class until a parameterised superclass has a ViewBinding class
    // among its arguments. For a class declared as BindingItemBinder<String, MfItemProBinding>,
    // String is skipped and MfItemProBinding.inflate(inflater, parent, false) runs. With no such
    // argument up to Object, the walk fails with a NullPointerException, and an exception inside
    // inflate arrives wrapped in InvocationTargetException.
    var type: Class<*> = owner.javaClass
    while (true) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            val bindingClass = superType.actualTypeArguments
                .firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
            if (bindingClass != null) {
                return bindingClass
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false) as VB
            }
        }
        type = type.superclass
    }
}

/** A screen shown through its ViewBinding, under the toolbar from [createToolbar] if it gives one. */
abstract class BindingActivity<VB : ViewBinding> : FragmentActivity() {
    lateinit var binding: VB
        private set

    open fun createToolbar(): View? = null

    open fun attachStyle(): StyleConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachStyle()?.let { window.statusBarColor = it.statusBarColor }
        binding = inflateBinding(this, layoutInflater, null)
        val toolbar = createToolbar()
        if (toolbar == null) {
            setContentView(binding.root)
        } else {
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(toolbar)
                // Height 0 with weight 1 makes the binding fill whatever space the toolbar leaves.
                addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            })
        }
    }
}
