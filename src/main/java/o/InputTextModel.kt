package o

/**
 * The text input of the input binding (o.HttpGetRequest): its state, and the end icon's click,
 * which runs the state's action through [actionHandler].
 */
class InputTextModel(val presenter: ToolbarBindings?, private val actionHandler: app.ActionHandler) {
    fun onEndIconClicked() {
        presenter?.action?.let { actionHandler.handleAction(it) }
    }
}
