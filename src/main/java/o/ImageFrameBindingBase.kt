package o

import android.view.View
import androidx.databinding.ViewDataBinding

/** Base of the image-frame binding (o.ImageFrameBinding): the image element it binds. */
abstract class ImageFrameBindingBase(bindingComponent: getDoubleValue?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    protected var presenter: ImageElementModel? = null
}
