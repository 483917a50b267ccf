package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ActionAbstract
import app.ActionBack
import app.ToolbarActionHandler

/**
 * A screen over its screen data (o.ImageFragment): its opener sets [screenData] and the
 * [actionHandler] before it is shown; the subclass gives its view model and content view, and a
 * back action of its toolbar leaves the screen.
 */
abstract class BaseScreenFragment : Fragment(), ToolbarActionHandler {
    var screenData: Any? = null
    var actionHandler: ActionHandler? = null

    abstract fun screenViewModel(): ScreenViewModel<*>

    abstract fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateContent(inflater, container)

    override fun onActionClick(action: ActionAbstract) {
        if (action is ActionBack) activity?.onBackPressed()
    }
}
