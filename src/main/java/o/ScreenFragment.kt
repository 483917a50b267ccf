/*
 * A base fragment for screens backed by a model and a view model, exposing services, the event bus
 * and child items through a lazily resolved service provider and the view model. View creation
 * inflates and prepares the content, may load a background drawable from the model's search
 * result, opens a startup template if one exists and it has not already run, and sends
 * SCREEN_INITIALIZED on the SCREEN_LIFECYCLE channel. Resuming opens pending templates and sends
 * SCREEN_SHOWN. Element lookup and key dispatch walk the attached element tree, unwrapping
 * decorators and descending into groups.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.ae.core.elementsvm.decorators.AEDecoratorView
import hr.telleza.android.ae.core.elementsvm.groups.AEGroupAbstractView
import hr.telleza.android.ae.core.elementsvm.groups.AEGroupValidatorView

abstract class ScreenFragment<MODEL : ReferenceModel, VIEW_MODEL : BaseViewModel<MODEL>> : BaseFragment(), PermissionRequester, ScreenHost {

    abstract fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View?

    abstract fun setupContent(savedInstanceState: Bundle?)

    abstract val viewModel: VIEW_MODEL

    abstract val model: MODEL

    /**
     * Resolved once, on first access, from this fragment's scope; the synchronized lazy makes
     * concurrent first reads share one instance.
     */
    final override val services: ServiceProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeProvider.scopeOf(this).get(ServiceProvider::class, null, null)
    }

    override val eventBus: EventBus get() = viewModel.eventBus

    final override fun resolveIndex(key: String): Int = services.index().resolve(key)

    final override val children: List<ScreenItem> get() = viewModel.childItems()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes isReady as it is at creation, so it must be set before onCreate runs to have any
        // effect.
        this@ScreenFragment.setPrepared(this@ScreenFragment.isReady)
    }

    @JvmField
    var isReady: Boolean = false

    @JvmField
    var element: AEElement? = null

    private var startupDone: Boolean = false

    /**
     * Call before onCreateView so the element gets prepared and serves as the root for findElement
     * and dispatchKey; it also hands the element's parentView to the view model.
     */
    fun setExtraElements(
        element: AEElement?,
    ) {
        this@ScreenFragment.element = element
        viewModel.parentView = element?.parentView
    }

    /**
     * Roots for lookup and dispatch: the one attached element, or an empty list when none is set.
     */
    open val childElements: List<AEElement> get() = element?.let { listOf(it) } ?: emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The content is inflated before the element is prepared, and setupContent runs only after
        // both.
        val view = inflateContent(inflater, container)
        element?.prepare()
        setupContent(savedInstanceState)
        // With a value element attached, this reports a granted result with null permissions;
        // otherwise nothing happens.
        requestPermissions(null)
        val searchResult = model.searchResult
        if (searchResult != null) {
            val ctx = context
            if (ctx != null) {
                ServiceHolder.ensureInitialized()
                val factory = ServiceHolder.lazyServices().value.presenter()
                // The observation is tied to the inflated view, and the drawable becomes its
                // background only when both the drawable and the view are non-null.
                factory.load(searchResult, ctx).observe(view) {
                    it.drawable?.let {
                        if (view != null) {
                            view.background = it
                        }
                    }
                }
            }
        }
        val templateHolder = state.templateHolder
        val template = templateHolder.template
        if (template != null) {
            // The startup template runs only once, also across recreation of the screen.
            startupDone = startupDone || savedInstanceState?.getBoolean("startuActionDone", false) == true
            // After a recreation the saved flag is true, so the template is not reopened; a
            // non-zero launchCount also skips it.
            if(state.launchCount == 0 && !startupDone) {
                openTemplate(template)
                startupDone = true
            }
        }
        eventBus.channel("SCREEN_LIFECYCLE")
            .send(
                "SCREEN_INITIALIZED",
                "true",
                null
            )
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreateView exactly, or the flag is lost on
        // recreation.
        outState.putBoolean("startuActionDone", startupDone)
    }

    open fun onResumeScreen() {
        checkPendingState()
        loadPendingTemplate()
        eventBus.channel("SCREEN_LIFECYCLE")
            .send(
                "SCREEN_SHOWN",
                "true",
                null
            )
    }

    open fun loadPendingTemplate() {
        // Removing the entry consumes it, so each registered template opens once.
        TemplateRegistry.templates().remove(model.screenKey)?.let {
            openTemplate(it)
        }
    }

    open fun checkPendingState() {
        // The pending template is cast to ReferenceTemplate, which throws if another type is
        // stored.
        if (hasKey(model.screenKey)) {
            state.pendingTemplate?.let {
                openTemplate(it as ReferenceTemplate)
            }
        }
    }

    final override fun hasKey(key: String): Boolean {
        return services.registry().contains(key)
    }

    override fun requestPermissions(permissions: Array<String>?) {
        element?.also {
            if (it is AEValueElement<*>) {
                it.onPermissionsResult(true, permissions)
            }
        }
    }

    /**
     * Does nothing when the hosting activity is not a TemplateListener.
     */
    override fun openTemplate(template: ReferenceTemplate) {
        (activity as? TemplateListener)?.openTemplate(template)
    }

    final override fun findElement(key: String): AEElement? {
        // Returns the first non-null match in list order; return@forEach just moves on to the next
        // root.
        childElements.forEach {
            return findMatch(key, it) ?: return@forEach
        }
        return null
    }

    private fun findMatch(key: String, element: AEElement?): AEElement? {
        return when {
            // Decorators are excluded here even when their name matches, so the later branches
            // search the element they wrap.
            element is AEValueElement<*> && element.elementName == key &&
                element !is AEDecoratorPresenter && element !is AEDecoratorView -> element
            element is AEGroupAbstractPresenter -> findInList(key, element.elements)
            element is AEGroupAbstractView<*> -> findInList(key, element.elements)
            element is AEDecoratorPresenter -> findMatch(key, element.element)
            element is AEDecoratorView -> findMatch(key, element.innerElement)
            else -> {
                null
            }
        }
    }

    private fun findInList(key: String, list: List<AEElement>): AEElement? {
        list.forEach {
            return findMatch(key, it) ?: return@forEach
        }
        return null
    }

    /**
     * Stops at the first dispatcher that reports the key as handled; elements that are not
     * dispatchers are skipped.
     */
    open fun dispatchKey(key: String, value: List<ScreenNode>) {
        childElements.forEach {
            if (it is AEDispatcher) {
                if (it.dispatch(key, value)) {
                    return
                }
            }
        }
    }

    /**
     * A validator group takes the items only when its model key equals itemsKey; groups then
     * recurse into their parser's nodes. The casts throw on other holder or parser types.
     */
    fun AEDispatcher.applyItems(
        itemsKey: String,
        items: List<ScreenItem>
    ) {
        when {
            this is AEGroupValidatorView -> {
                val model = (this.modelHolder() as ModelHolder).data as AccountResult
                if (model.key == itemsKey) {
                    val parser = this.parser as ReferenceParser<*>
                    parser.items = items
                }
            }
        }
        when (this) {
            is AEGroupAbstractView<*> -> {
                (this.parser as AccountParser).nodes.forEach {
                    (it as? AEDispatcher)?.let {
                        it.applyItems(
                            itemsKey,
                            items
                        )
                    }
                }
            }
        }
    }

    /**
     * The default reports the error as not handled.
     */
    open fun handleError(e: Exception): Boolean {
        return false
    }

    abstract override val state: ScreenState

    companion object {

    }
}
