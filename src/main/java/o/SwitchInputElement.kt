package o

/**
 * A switch input element (o.SwitchInputPresenter): its id and value ("true"/"false"), its action
 * and description, the actions of checking and unchecking it, and the change request that makes a
 * new value go to the bank first (only its presence counts here).
 */
class SwitchInputElement(
    val id: String,
    var value: String?,
    val action: SwitchAction?,
    val description: ContentValue?,
    val checkedAction: SwitchAction?,
    val uncheckedAction: SwitchAction?,
    val changeRequest: Any?,
)
