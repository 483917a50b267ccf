package o

import app.ActionExecutor
import app.ObservableFlag
import model.BaseAction

/**
 * An exchange rate whose details expand and collapse (o.ExchangeRateBinding): its element (icon and
 * action), the handler that runs the action and whether the details are shown (collapsed at first).
 */
class ExpandableRatePresenter(val element: Element, val actionHandler: ActionExecutor) {
    val expanded = ObservableFlag(false)

    /** The element's icon, and the action a click on the toggle runs instead of expanding. */
    class Element(val icon: ImageInfo?, val action: BaseAction?)
}
