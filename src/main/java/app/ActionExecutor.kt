package app

import model.BaseAction

/**
 * Carries out a button's action for the push-TAN screens ([PushTanUtilsAction1], [PushTanUtilsAction3]).
 */
interface ActionExecutor {
    fun execute(action: BaseAction)
}
