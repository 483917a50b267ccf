package o

/** The colours of one button state, as colour strings (Color.parseColor); borderStyle "dashed" dashes the border. */
class ColorSpec {
    var textColor: String? = null
    var borderColor: String? = null
    var borderStyle: String? = null
    var fillColor: String? = null
}
