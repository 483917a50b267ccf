package o

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the image-frame binding (o.ImageFrameBinding): the image element it binds. */
abstract class ImageFrameBindingBase(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    protected var presenter: ImageElementModel? = null
}
