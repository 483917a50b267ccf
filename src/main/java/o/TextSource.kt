package o

/** A text the item layouts show: the element labels' text model. */
open class TextSource : LabelText {
    constructor() : super()

    constructor(text: String) : super(text)
}
