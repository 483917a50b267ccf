package o

/**
 * A switch input as its row's binding (o.AEInputSwitchDataBinding) reads it: the element, the
 * handler of its actions, the form state that enables it, the controller its value goes to when
 * the element asks for a change request, its binding, and the texts each state shows.
 */
abstract class SwitchInputPresenter(
    val element: SwitchInputElement,
    val actionHandler: ActionHandler,
    val formController: ComponentStateHolder,
    val valueController: ValueController,
) {
    /** Set while a submitted value waits for the bank's answer. */
    var valueChangePending = false

    abstract val binding: AEInputSwitchBinding

    abstract fun formatLabel(checked: Boolean): String?

    abstract fun formatDescription(checked: Boolean): String?

    /** The switch's new value ("true" or "false"). */
    abstract fun updateValue(value: String)

    /** Runs an action of the switch. */
    interface ActionHandler {
        fun execute(action: SwitchAction?)
    }

    /** Takes the switch's value for the element's change request. */
    interface ValueController {
        fun submitValue(id: String, value: String?)
    }
}
