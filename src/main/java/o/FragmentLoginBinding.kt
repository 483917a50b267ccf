/*
 * Finds the PIN login layout's four views by id while the binding is constructed and exposes them
 * as fields. It binds no variables, so every data-binding hook reports no change and
 * executeBindings does nothing.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R

/** Binding of the PIN login's layout (fragment_login): title, subtitle, the PIN field and the forgotten-PIN button. */
class FragmentLoginBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    /**
     * Each property's initializer runs during construction, in declaration order, on the given
     * root. JvmField lets Java read the properties as plain fields.
     */
    @JvmField
    val title: TextView = root.findViewById(R.id.title)

    @JvmField
    val subtitle: TextView = root.findViewById(R.id.subtitle)

    @JvmField
    val pinEditText: EditText = root.findViewById(R.id.pinEditText)

    @JvmField
    val forgotPinButton: Button = root.findViewById(R.id.forgotPinButton)

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean = false

    override fun executeBindings() {}
}
