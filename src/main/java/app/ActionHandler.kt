package app

/**
 * Handles an action the bank's screen defines (the hosts of screens: activities, fragments).
 */
interface ActionHandler {
    fun handleAction(action: ActionAbstract)
}
