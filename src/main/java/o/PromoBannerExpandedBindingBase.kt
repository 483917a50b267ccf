package o

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Base of the expanded promo-banner binding (o.PromoBannerExpandedBindingImpl): its overlay and texts, and the banner it binds. */
abstract class PromoBannerExpandedBindingBase(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val overlay: View?,
    primaryText: PlainTextView?,
    secondaryText: PlainTextView?
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField
    val primaryText: PlainTextView = requireNotNull(primaryText)

    @JvmField
    val secondaryText: PlainTextView = requireNotNull(secondaryText)

    @JvmField
    protected var presenter: PromoExpandedModel? = null
}
