package o

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the promo-banner binding (o.PromoBannerBinding): its content row and the banner it binds. */
abstract class PromoBannerBindingBase(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val content: LinearLayout
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    protected var presenter: PromoBannerPresenterModel? = null
}
