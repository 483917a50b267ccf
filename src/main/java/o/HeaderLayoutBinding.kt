package o

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * The base of the header layout's binding (o.HeaderLayoutBindingImpl, layout header_layout): a
 * screen's header, search, content and footer frames, and the model that colours its root.
 */
abstract class HeaderLayoutBinding(
    bindingComponent: DataBindingComponent,
    root: View,
    @JvmField val container: FrameLayout,
    @JvmField val footer: FrameLayout,
    @JvmField val header: FrameLayout,
    @JvmField val searchViewContainer: FrameLayout
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    protected var model: BaseModel? = null

    abstract fun setModel(model: BaseModel?)
}
