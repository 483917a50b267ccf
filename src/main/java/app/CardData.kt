package app

import o.ImageInfo
import o.LabelText

/** What a card row shows: image, title, subtitle, an optional button and the options its "more" icon offers. */
class CardData {
    var image: ImageInfo? = null

    var title: LabelText? = null

    var subtitle: LabelText? = null

    var button: ButtonInfo? = null

    var options: List<Any>? = null
}
