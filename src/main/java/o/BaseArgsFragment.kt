package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ActionAbstract
import app.ActionBack
import app.BaseViewModel
import app.ToolbarActionHandler

/**
 * A screen that its opener hands arguments and a result listener before it is shown
 * (ImagePickerFragment.newInstance): the subclass gives the content view, its view model and its
 * toolbar texts; a back action from the toolbar goes to [onBackClicked], a result to the listener.
 */
abstract class BaseArgsFragment : Fragment(), ToolbarActionHandler {
    var screenArgs: Any? = null
    var screenListener: ScreenResultListener? = null

    abstract fun provideViewModel(): BaseViewModel

    abstract fun createContentView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View

    abstract fun toolbarTitle(): String?

    abstract fun toolbarSubtitle(): String?

    abstract fun helpLink(): String?

    abstract fun analyticsScreenName(): String?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createContentView(inflater, container)

    override fun onResume() {
        super.onResume()
        onScreenResumed()
    }

    open fun onScreenResumed() {}

    open fun onBackClicked() {
        activity?.onBackPressed()
    }

    override fun onActionClick(action: ActionAbstract) {
        if (action is ActionBack) onBackClicked()
    }

    /** Hands [result] to the listener; the opener closes the screen. */
    fun finishWithResult(result: Any?) {
        screenListener?.onScreenResult(result)
    }
}
