package app

/** A card row's button: its text and, when set, its text colour ("#RRGGBB"). */
class ButtonInfo(val text: String?) {
    var textColor: String? = null
}
