package app

import o.ImageInfo
import o.LabelText

/** A badge row: its icon, text, minimum height (dp) and the action its click performs (app.BadgeItemBinding). */
class BadgeItem(val action: ActionAbstract) {
    var image: ImageInfo? = null

    var text: LabelText? = null

    var minHeight: Number? = null
}
