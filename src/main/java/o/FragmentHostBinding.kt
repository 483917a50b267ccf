/*
 * Binds the fragment host's layout by finding its one container view by id when constructed. It
 * has no variables or observed fields, so the data-binding hooks report nothing and bind nothing.
 */
package o

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R

/** Binding of the fragment host's layout: the container its one fragment is shown in. */
class FragmentHostBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * JvmField exposes container to Java as a plain field, without a getter.
     */
    @JvmField
    val container: FrameLayout = root.findViewById(R.id.container)

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}
}
