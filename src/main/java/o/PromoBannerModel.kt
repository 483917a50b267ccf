package o

import app.ActionAbstract

/** A promo banner as o.PromoBannerBinding shows it: image, title, subtitle and the action a click runs. */
class PromoBannerModel(
    val image: ImageInfo?,
    val title: LabelText?,
    val subtitle: LabelText?,
    val click: ActionAbstract?
)
