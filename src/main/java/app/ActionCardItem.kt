package app

import o.LabelText

/** An action card (app.ActionsBinding): its texts, value, picture, background colour and action. */
class ActionCardItem {
    var title: LabelText? = null

    var subtitle: LabelText? = null

    var description: LabelText? = null

    var note: LabelText? = null

    var hint: LabelText? = null

    var caption: String? = null

    var valueLabel: ValueLabel? = null

    var image: ImageSource? = null

    var backgroundColor: String? = null

    var action: CardAction? = null
}
