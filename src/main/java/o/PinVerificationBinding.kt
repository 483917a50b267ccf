// Stand-in for the class the data-binding compiler generates from layout/fragment_pin_verification.xml.
package o

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R

/** The PIN reset verification screen's views (o.PinVerificationFragment); its submit button calls the listener set. */
class PinVerificationBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val codeInput: PinEditText = requireNotNull(root.findViewById(R.id.codeInput))
    @JvmField val pinInput: PinEditText = requireNotNull(root.findViewById(R.id.pinInput))
    @JvmField val submitButton: Button = requireNotNull(root.findViewById(R.id.submitButton))
    private var listener: FragmentListener? = null

    init {
        root.setTag(R.id.dataBinding, this)
        submitButton.setOnClickListener { listener?.onSubmit() }
    }

    fun setListener(listener: FragmentListener?) {
        this.listener = listener
    }
}
