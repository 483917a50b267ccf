package o

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the scan screen binding (o.ScanScreenBindingImpl): its three texts and the model it binds. */
abstract class ScanScreenBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val headerText: PlainTextView,
    @JvmField val bodyText: PlainTextView,
    @JvmField val footerText: PlainTextView
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    protected var model: ScanScreenModel? = null

    abstract fun setModel(model: ScanScreenModel?)
}
