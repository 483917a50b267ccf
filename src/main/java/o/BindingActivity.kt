package o

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.DefaultNavOptions
import app.LoginScreen
import app.ScreenResult
import app.StackEntry
import common.ErrorDisplay

/**
 * An activity whose content is the data-bound layout [layoutRes]; [onInitViews] runs once the
 * binding is set as the content. It takes the actions of the bank's screens it shows as every
 * activity of the login flow does ([BaseBindingActivity.handleAction]).
 */
abstract class BindingActivity<B : ViewDataBinding> : BaseBindingActivity<B>(), ErrorDisplay.Handler {

    abstract fun layoutRes(): Int

    override fun getLayoutId(): Int = layoutRes()

    fun requireBinding(): B = binding

    /** A screen that hands back a result is done: it leaves the back stack. */
    open fun onScreenResult(result: ScreenResult) {
        supportFragmentManager.popBackStack()
    }

    /** Opens the bank's screens of [entries] in order, each one above the one before. */
    fun navigateToStack(entries: List<StackEntry>, navOptions: DefaultNavOptions = DefaultNavOptions.create()) {
        val containerId = ScreenNavigator.currentFragment(supportFragmentManager)?.id ?: android.R.id.content
        entries.forEach { entry ->
            val fragment: Fragment = LoginScreen.forTag(entry.screenTag)
            ScreenNavigator.open(this, containerId, fragment, navOptions.addToBackStack, entry.screenTag)
        }
    }

    /** An error of the screen's background work (an async group's or an async check's) shows in the error dialog. */
    override fun showError(error: Exception) =
        AppErrorHandler.showError(this, error as? ApiErrors.ApiException ?: ApiErrors.ApiException(1000, error.message, error))
}
