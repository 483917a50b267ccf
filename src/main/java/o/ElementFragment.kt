package o

import androidx.fragment.app.Fragment
import app.ActionAbstract
import app.ActionHandler
import app.EventBusProvider
import app.RequestParam
import app.ToolbarActionHandler
import common.BindingUtils
import common.TextStyle
import validation.ValidationContext

/**
 * The fragment a screen's element presenters live in: it owns the screen's EventBus and the
 * factories the presenters use to build their children and read colours.
 */
abstract class ElementFragment : Fragment(), EventBusProvider, ValidationContext, ToolbarActionHandler {

    abstract fun getFactories(): ElementFactories

    /** Tokens (element keys) whose data the screen's async groups have loaded. */
    private val tokens = HashSet<String>()

    fun containsToken(token: String): Boolean = token in tokens

    fun storeTokens(tokens: Array<String>) {
        this.tokens.addAll(tokens)
    }

    /** Parameters the screen adds to its async groups' requests (none unless a screen adds some). */
    open fun extraParameters(): List<SerbiaAccountParserResult1> = emptyList()

    /** Hands the action (of an element, e.g. a button's) to the activity that handles actions. */
    open fun performAction(action: ActionAbstract) {
        (activity as? ActionHandler)?.handleAction(action)
    }

    /** Performs an element's action (the view-model elements' decorators hand theirs here). */
    fun handleAction(action: ActionAbstract) = performAction(action)

    /** A colour the server gives as a string (e.g. "#FF0000"), as the screen's colour parser reads it. */
    fun resolveColor(color: String): Int = getFactories().getColorParser().parseColor(color)

    /** An action of a toolbar element was clicked: performed as the screen's other actions. */
    override fun onActionClick(action: ActionAbstract) {
        performAction(action)
    }

    /** An element's data changed (key/value): told to the screen's elements on MAIN, as value presenters post. */
    open fun onDataUpdated(data: RequestParam) {
        getEventBus().getChannel("MAIN").post(data.key ?: return, data.value, null)
    }

    /**
     * Gives the texts shown in the fragment's view the style's colour (a promo element's text
     * style); a style without a colour leaves them as they are.
     */
    open fun bindStyle(style: TextStyle) {
        bindStyle(view ?: return, style)
    }

    private fun bindStyle(view: android.view.View, style: TextStyle) {
        if (view is android.widget.TextView) {
            BindingUtils.applyStyle(view, style, null, null, view.isAllCaps)
        } else if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                bindStyle(view.getChildAt(i), style)
            }
        }
    }
}
