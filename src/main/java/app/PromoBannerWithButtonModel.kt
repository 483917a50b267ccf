package app

import o.ImageInfo
import o.LabelText

/**
 * What a promo banner with button shows (app.PromoBannerWithButtonBindingImpl): its texts and images,
 * whether it is highlighted, its button's action and the action of its link.
 */
class PromoBannerWithButtonModel(
    val title: LabelText? = null,
    val subtitle: LabelText? = null,
    val headline: LabelText? = null,
    val description: LabelText? = null,
    val caption: String? = null,
    val icon: ImageInfo? = null,
    val backgroundImage: ImageInfo? = null,
    val overlayImage: ImageInfo? = null,
    val highlighted: Boolean = false,
    val buttonAction: ButtonAction? = null,
    val linkAction: ActionAbstract? = null,
)
