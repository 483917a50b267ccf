package o

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the text row binding (o.TextDataBinding): its content and plain texts, and the row it binds. */
abstract class TextDataBindingBase(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val contentText: ContentTextView,
    @JvmField val plainText: PlainTextView
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    protected var mText: TextPresenter? = null
}
