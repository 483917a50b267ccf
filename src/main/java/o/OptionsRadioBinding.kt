package o

import android.view.View
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding

/** The binding of the options screen (o.OptionsFragment): its radio group and the fragment that handles it. */
abstract class OptionsRadioBinding protected constructor(
    bindingComponent: Any?,
    root: View,
    @JvmField val radioGroup: RadioGroup
) : ViewDataBinding(bindingComponent, root, 0) {

    abstract fun setHandler(handler: OptionsFragment?)
}
