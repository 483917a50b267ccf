package o

/**
 * A button's style as o.ButtonStyler reads it: the colours of its pressed, enabled and disabled
 * states, and the name of its kind ("RoundedButtonStyle" or "LinkButtonStyle").
 */
abstract class ButtonStyle {
    var pressed: ColorSpec? = null
    var enabled: ColorSpec? = null
    var disabled: ColorSpec? = null

    abstract fun styleName(): String
}
