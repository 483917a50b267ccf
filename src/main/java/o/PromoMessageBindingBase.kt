package o

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the promo message binding (o.PromoMessageStateBinding): the message it binds. */
abstract class PromoMessageBindingBase(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    protected var presenter: PromoMessageState? = null
}
