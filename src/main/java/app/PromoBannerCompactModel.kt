package app

import o.ImageInfo
import o.LabelText

/** A compact promo banner: picture, icon, title and subtitle, and a second action next to the banner's own (app.PromoBannerCompactBindingImpl). */
open class PromoBannerCompactModel : BannerModel() {
    var image: ImageInfo? = null

    var icon: ImageInfo? = null

    var title: LabelText? = null

    var subtitle: LabelText? = null

    var secondaryAction: ActionAbstract? = null
}
