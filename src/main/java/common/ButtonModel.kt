package common

import model.BaseAction
import o.ButtonStyle

/**
 * A button as common.ButtonLayoutBindingImpl shows it: its data, the action whose label the button
 * shows and performs on a click, and the style it is drawn in (none leaves the button unstyled).
 */
class ButtonModel(val data: Data) {
    class Data(val action: BaseAction, val style: ButtonStyle?)
}
