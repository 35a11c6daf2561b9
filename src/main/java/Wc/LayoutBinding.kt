package Wc

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * The base of the agent's data-binding classes: each binds a layout's root view and has no
 * variables or observed fields, so there is nothing to execute.
 */
abstract class LayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() = Unit
    override fun invalidateAll() = Unit
    override fun hasPendingBindings() = false
}
