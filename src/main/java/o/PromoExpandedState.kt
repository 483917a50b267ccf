package o

import app.ActionAbstract

/** An expanded promo banner as o.PromoBannerExpandedBindingImpl shows it: image, two texts and the action a click runs. */
class PromoExpandedState(
    val result: ImageInfo?,
    val firstTemplate: LabelText?,
    val secondTemplate: LabelText?,
    val boundTemplate: ActionAbstract?
)
