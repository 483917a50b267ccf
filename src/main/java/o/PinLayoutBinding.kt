// Stand-in for the class the data-binding compiler generates from layout/fragment_pin.xml.
package o

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R

/** The PIN screen's views (o.PinScreenFragment); [bind] hands the Next button's clicks to the screen. */
class PinLayoutBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField val toolbar: Toolbar = requireNotNull(root.findViewById(R.id.toolbar))
    @JvmField val titleText: TextView = requireNotNull(root.findViewById(R.id.titleText))
    @JvmField val pinInput: PinEditText = requireNotNull(root.findViewById(R.id.pinInput))
    @JvmField val errorGroup: View = requireNotNull(root.findViewById(R.id.errorGroup))
    @JvmField val helpText: TextView = requireNotNull(root.findViewById(R.id.helpText))
    @JvmField val nextButton: Button = requireNotNull(root.findViewById(R.id.nextButton))

    init {
        root.setTag(R.id.dataBinding, this)
    }

    fun bind(listener: View.OnClickListener) {
        nextButton.setOnClickListener(listener)
    }
}
