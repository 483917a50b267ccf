package core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.AEElement as ElementModel
import app.ActionAbstract as AEAction
import app.ActionHandler
import app.ActionRequest
import common.withParameter
import common.ElementPresenter as AEElement
import common.InteractiveElement
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import o.AccountParserVertical
import o.ElementFragment

/**
 * A fragment that shows a screen's elements: their presenters come from the host's presenter
 * factory, all under one vertical group, the rootElement.
 */
abstract class AEFragment : ElementFragment(), AEScreenHost {

    private val eventBus = EventBus()

    /** The presenter of the screen's root group, null until the screen is rendered. */
    var rootElement: AEElement? = null

    override fun getEventBus(): EventBus = eventBus

    abstract fun setupContent(view: Bundle?)

    open fun setupScreen() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent(savedInstanceState)
        setupScreen()
        refresh()
    }

    /** Builds the presenters of the current screen's elements and shows them in the fragment's view. */
    open fun render() {
        val host = view as? ViewGroup ?: return
        rootElement?.onDestroy()
        host.removeAllViews()
        val screen = currentScreen()
        val group = AccountParserVertical()
        group.key = screen.screenId ?: ""
        group.items = screen.screenElements()
        val root = getFactories().getPresenterFactory().createPresenter(this, group as ElementModel, host)
        rootElement = root
        contentView(root)?.let { ViewGroups.addChild(host, it) }
        root.onBind()
    }

    /** The view that holds the root element's view in the fragment's view: the element's own view here. */
    open fun contentView(element: AEElement?): View? = element?.getView()

    /** A request of the screen (a form's submit) sends the values of the screen's visible inputs with it. */
    override fun performAction(action: AEAction) {
        if (action is ActionRequest) {
            rootElement?.collectValues()?.values?.forEach { (key, value) ->
                action.parameters = action.parameters.orEmpty().withParameter(key, value)
            }
        }
        super.performAction(action)
    }

    /** The top presenters of the screen (the root group, once rendered). */
    open fun elements(): List<AEElement> = listOfNotNull(rootElement)

    /** The interactive element with [key], searched depth first through the groups; null when none. */
    fun findElement(key: String): AEElement? {
        for (element in elements()) {
            find(key, element)?.let { return it }
        }
        return null
    }

    private fun find(key: String, element: AEElement): AEElement? {
        if (element is InteractiveElement && element.getKey() == key) {
            return element
        }
        if (element is AEGroupAbstractPresenter<*>) {
            for (child in element.children) {
                find(key, child)?.let { return it }
            }
        }
        return null
    }

    override fun onDestroyView() {
        rootElement?.onDestroy()
        rootElement = null
        super.onDestroyView()
    }
}
