package common

import app.ActionAbstract
import o.ImageInfo
import o.LabelText

/** What a promo banner with button shows: its texts and images, the button, and the overflow image's action. */
class PromoBannerWithButtonData(
    val title: LabelText? = null,
    val description: LabelText? = null,
    val tag: LabelText? = null,
    val image: ImageInfo? = null,
    val overflow: ImageInfo? = null,
    val button: ButtonData? = null,
    val action: ActionAbstract? = null,
)
