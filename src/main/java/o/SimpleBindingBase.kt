package o

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the label-state binding (o.HttpRequestFactory): its label view and the label it binds. */
abstract class SimpleBindingBase(
    bindingComponent: DataBindingComponent?,
    root: View,
    labelView: PlainTextView?
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    val labelView: PlainTextView = requireNotNull(labelView)

    @JvmField
    protected var labelPresenter: LabelStateModel? = null
}
