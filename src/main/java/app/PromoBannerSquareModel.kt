package app

import o.ImageInfo
import o.LabelText

/** A square promo banner with its banner picture, two optional images, its texts and action (app.PromoBannerSquareBinding). */
open class PromoBannerSquareModel {
    var title: LabelText? = null

    var subtitle: LabelText? = null

    var description: LabelText? = null

    var label: LabelText? = null

    var bannerImage: ImageInfo? = null

    var primaryImage: ImageInfo? = null

    var secondaryImage: ImageInfo? = null

    var action: ActionAbstract? = null
}
