package app

/** A text the item layouts show: the element labels' text model. */
open class TextSource : o.LabelText {
    constructor() : super()

    constructor(text: String) : super(text)
}
