package app

import o.ImageInfo

/**
 * A button a ButtonComponentView shows: the button itself, and the logic trees that enable it and
 * make it visible (none: always).
 */
class ButtonComponent(
    val button: Button,
    val enabledCondition: LogicAbstractParcel?,
    val visibleCondition: LogicAbstractParcel?
) {
    /** What the button shows: its text, an icon above it and the text colour ("#rrggbb"). */
    class Button(val text: String?, val icon: ImageInfo?, val textColor: String?)
}
