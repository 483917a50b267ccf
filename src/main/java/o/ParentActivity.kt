package o

import androidx.appcompat.app.AppCompatActivity
import app.ActionAbstract
import app.ActionHandler
import core.AEFragment
import core.AEScreenHost
import common.ErrorDisplay

/**
 * The base of the app's activities below [BaseActivity]: it answers which bank screen is shown and
 * hands the actions no activity handles itself to the action dispatcher.
 */
abstract class ParentActivity : AppCompatActivity(), ActionHandler, ErrorDisplay.Handler {

    /** The bank's screen (fragment) shown last, or null when the top fragment is not one. */
    open fun currentScreen(): AEFragment? = ScreenNavigator.currentFragment(supportFragmentManager) as? AEFragment

    /** Shows the current screen again. */
    open fun refreshScreen() {
        (ScreenNavigator.currentFragment(supportFragmentManager) as? AEScreenHost)?.refresh()
    }

    /** The action dispatcher; the app names its class in hidden form only. */
    open fun navigator(): Any = throw UnsupportedOperationException("the action dispatcher's class is hidden")

    /**
     * Actions the activity does not handle itself go to the dispatcher of [navigator], whose class
     * and method the app names in hidden form only: they stop here.
     */
    override fun handleAction(action: ActionAbstract) {
        throw UnsupportedOperationException("no handler for " + action.actionType() + ": the action dispatcher's class is hidden")
    }

    /** An error of the screen's background work (an async group's or an async check's) shows in the error dialog. */
    override fun showError(error: Exception) =
        AppErrorHandler.showError(this, error as? ApiErrors.ApiException ?: ApiErrors.ApiException(1000, error.message, error))
}
