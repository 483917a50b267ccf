/*
 * Base screen fragment that runs a screen described by its MODEL argument. setupScreen applies
 * keyboard and status-bar window settings, reports the screen to the tracker and runs the screen's
 * initial operations. Actions that arrive before the view exists are queued in pendingActions and
 * replayed once onViewCreated marks setup complete. refresh defers rendering to onResume while the
 * fragment is not resumed. contentView returns an element's own view or wraps the root element in
 * a ScreenContainer, and updatePicker patches a picker element's items in place.
 */
package core

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import app.ActionAbstract as AEAction
import common.ElementPresenter as AEElement
import common.InteractiveElement as ValueElement
import hr.telleza.android.muci.ui.adaptive.elements.AEPickerAbstractPresenter
import o.AbstractPickerItem as PickerEntry
import app.ActionPickerOperation as PickerUpdate
import app.PickerItemOperation as PickerOperation
import app.PickerItemOperationDelete as PickerDeleteOperation
import app.PickerItemOperationReplace as PickerReplaceOperation
import o.ApiErrors.ApiException as AEError
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

abstract class AEScreenFragment<MODEL : AEScreenBase, VIEW_MODEL : AEScreenData<MODEL>> :
    AEFragment(),
    AEScreenHost {
    internal var screen: MODEL by FragmentArgument()
    private var screenData: VIEW_MODEL by FragmentArgument()
    final override fun currentData(): VIEW_MODEL = this.screenData
    final override fun currentScreen(): MODEL = this.screen
    private var screenContainer: ScreenContainer? = null
    protected fun attachContainer(container: ScreenContainer?) {
        this.screenContainer = container
    }
    protected fun attachedContainer(): ScreenContainer? {
        return this.screenContainer
    }
    /**
     * Resolved from the fragment's component container on first access; the synchronized lazy
     * makes concurrent first reads share one instance.
     */
    private val screenTracker: ScreenTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentContainers.containerOf(this).get(ScreenTracker::class, null, null)
    }
    @JvmField
    var isReady: Boolean = false
    private var isSetupComplete: Boolean = false
    private var isInFullScreenMode: Boolean = false
    /**
     * Single deferred render slot that refresh sets and onResume consumes once, so several
     * refreshes before resume still cause only one render.
     */
    private var actionOnReady: (() -> Unit)? = null
    // Actions received before the view was created, replayed by flushPendingActions()
    private var pendingActions: MutableList<AEAction> = LinkedList()
    open fun handleError(error: AEError): Boolean {
        return false
    }
    open fun isFullScreen(): Boolean {
        return this.isInFullScreenMode
    }
    protected fun markSetupComplete() {
        isSetupComplete = true
    }
    protected fun createContainer(): ScreenContainer {
        val container = ScreenContainer(requireContext())
        // Clipping is off so child views may draw outside the container's bounds and its padding.
        container.clipChildren = false
        container.clipToPadding = false
        this.rootElement?.let {
            val view = it.getView()
            if (view != null) {
                ViewGroups.addChild(container, view)
            }
        }
        return container
    }
    /**
     * With no container needed, the element's own view is returned, or null if the element is
     * null. Otherwise a fresh container holding the root element's view is built and kept for
     * attachedContainer.
     */
    override fun contentView(element: AEElement?): View? {
        return if (!needsContainer()) {
            element?.getView()
        } else {
            createContainer().also { screenContainer = it }
        }
    }
    // True when no element provides its own container
    protected fun needsContainer(): Boolean {
        return elements().firstOrNull {
            ElementLookup.find(it, ContainerAware::class.java) { feature: ContainerAware ->
                feature.providesContainer()
            } != null
        } == null
    }
    @Suppress("DEPRECATION")
    override fun setupScreen() {
        super.setupScreen()
        val type = this.screen.inputMode
        // For example, inputMode 1 gives adjustResize and 2 gives adjustPan. Null on a ready
        // screen gives adjustResize. Anything else, such as 3 or null on a screen that is not
        // ready, adjusts nothing and hides the keyboard.
        val softInputMode = when {
            type?.toInt() == 1 -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            type?.toInt() == 2 -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            type == null && this.screen.isReady -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        }
        this.activity?.window?.setSoftInputMode(softInputMode)
        activity?.apply {
            // Full-screen clears the translucent status bar and draws a transparent bar behind the
            // content; otherwise the bar is translucent with a resource color.
            if (isFullScreen()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ColorResolver.color(window.context, 2131099725)
            }
        }
        screenTracker.onScreenShown(this)
        // Initial operations are wrapped in one OperationsAction and go through performAction, so
        // they are queued while setup is incomplete.
        this.screen.initialOperations?.let {
            val action = OperationsAction()
            action.operations = it
            performAction(action)
        }
    }
    final override fun refresh() {
        // The screen id is recorded as visited before the render decision, whether or not it
        // renders now.
        ScreenRegistry.visitedScreenIds().add(screen.screenId)
        if (lifecycle.currentState
                .isAtLeast(Lifecycle.State.RESUMED)
        ) {
            render()
            return
        }
        actionOnReady = {
            render()
        }
    }
    open fun handleFocus(request: FocusRequest) {
        // Only element focus requests are handled; other types, unknown ids and non-focusable
        // elements are ignored.
        if (request.type == "focusType/element") {
            request.elementId?.let {
                (findElement(it) as? FocusableElement)?.requestFocus()
            }
        }
    }
    /**
     * Non-picker elements are ignored, and operation types other than replace and delete fall
     * through the when with no effect.
     */
    open fun updatePicker(update: PickerUpdate) {
        val element = findElement(update.key)
        if (element is AEPickerAbstractPresenter<*, *, *, *>) {
            @Suppress("UNCHECKED_CAST")
            val picker = element as AEPickerAbstractPresenter<*, PickerEntry, *, *>
            for (operation in update.operations) {
                when ((operation as? PickerOperation)?.typeName()) {
                    "PickerItemOperationReplace" -> {
                        for (item in (operation as PickerReplaceOperation).pickerItems) {
                            val index = picker.items().indexOfFirst { it.id == item.id }
                            // An item is swapped in only when its id is found and a holder exists
                            // at that index, so items without a holder keep their old data. If the
                            // replaced item is the selected key, the element's state is updated
                            // and the holder is reselected.
                            if (index != -1) {
                                val itemView = picker.holderAt(index)
                                if (itemView != null) {
                                    picker.items()[index] = item
                                    itemView.bind(item)
                                    if (item.id == picker.selectedKey()) {
                                        (element as ValueElement).updateState(true, null)
                                        itemView.select()
                                    }
                                }
                            }
                        }
                    }
                    "PickerItemOperationDelete" -> {
                        for (key in (operation as PickerDeleteOperation).elementIdList) {
                            picker.removeByMediaId(key)
                        }
                    }
                }
            }
        }
    }
    override fun setupContent(view: Bundle?) {
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Set before super so actions performed during the superclass's view setup run at once
        // instead of being queued.
        isSetupComplete = true
        super.onViewCreated(view, savedInstanceState)
        flushPendingActions()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.apply {
            addOnBackStackChangedListener(ChildBackStackListener(this))
        }
    }
    override fun performAction(action: AEAction) {
        if (isSetupComplete) {
            super.performAction(action)
            return
        }
        pendingActions.add(action)
    }
    /**
     * Relies on isSetupComplete already being true, so each replayed action goes straight to the
     * superclass in arrival order; the queue is then replaced with an empty list.
     */
    protected fun flushPendingActions() {
        for (action in pendingActions) {
            performAction(action)
        }
        pendingActions = LinkedList()
    }
    override fun onResume() {
        super.onResume()
        actionOnReady?.invoke()
        actionOnReady = null
        // Groups and lists that reload when their screen is shown again listen for this.
        getEventBus().getChannel("SCREEN_LIFECYCLE").post("SCREEN_SHOWN", "true", null)
    }
    /**
     * Returns true whenever the screen has an initial action, even an IgnoredAction that is not
     * performed, and false only when there is none.
     */
    open fun runInitialAction(): Boolean {
        val result = this.screen.initialAction
        return if (result != null) {
            when (result) {
                is IgnoredAction -> {
                    true
                }
                else -> {
                    performAction(result)
                    true
                }
            }
        } else {
            false
        }
    }
    companion object
}
