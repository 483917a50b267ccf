/*
 * Binds a collapsible group view to its presenter. setVariable and the observed expanded flag set
 * bits in a shared pending mask, and executeBindings reads and clears that mask to choose which
 * views to update. The presenter's element supplies the title, items, header info and
 * collapsibility, and its expanded flag drives the two frames and the expand button. Clicks return
 * through onCallbackClick, which toggles the presenter.
 */
package app

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleAbstractPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleExposedPresenter
import o.ViewAnimations
import app.BindingAdapters as VisibilityBindingAdapter

class GroupCollapsibleExposedBindingImpl private constructor(
    bindingComponent: DataBindingComponent,
    rootView: View,
    objects: Array<Any?>
) : GroupCollapsibleExposedBinding(
    bindingComponent, rootView,
    objects[9] as StyledCardView,
    objects[7] as FrameLayout,
    objects[6] as LinearLayout,
    objects[10] as FrameLayout,
    objects[4] as View,
    objects[3] as StyledView,
    objects[8] as StyledView,
    objects[2] as StyledLayout,
    objects[1] as StyledLayout,
    objects[5] as StyledCardView
), ClickCallback.Listener {
    // Pending rebind flags: 1 = expanded state changed, 2 = presenter changed, 4 = full rebind
    private var init: Long = -1
    private val rootLayout: AdaptiveGroupLayout
    private val clickCallback: View.OnClickListener

    /**
     * Collects the eleven bound views into the objects array. The two views listed in viewsWithIds
     * are found by id and placed at slots 9 and 10.
     */
    constructor(value: DataBindingComponent, view: View) : this(
        value,
        view,
        mapBindings(value, view, 11, null, viewsWithIds)
    ) {
    }

    init {
        expandableFrame.setTag(null)
        expandableContent.setTag(null)
        headerLayout.setTag(null)
        headerDivider.setTag(null)
        expandButton.setTag(null)
        headerSpacer.setTag(null)
        titleText.setTag(null)
        rootLayout = objects[0] as AdaptiveGroupLayout
        rootLayout.setTag(null)
        headerBottomDivider.setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        clickCallback = ClickCallback(this, 1)
        // Starting with flag 4 makes the first executeBindings update every view and attach the
        // click listener.
        synchronized(this) { this.init = 4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (init == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(id: Int, obj: Any?): Boolean {
        // Only variable id 20 is accepted, and any other id returns false without changing state.
        return if (20 == id) {
            presenter = obj as CollapsibleGroupPresenter?
            synchronized(this) { this.init = this.init or 2L }
            notifyPropertyChanged(20)
            super.requestRebind()
            true
        } else {
            false
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // Slot 0 is the expanded flag registered through updateRegistration in
            // executeBindings.
            0 -> {
                obj as ObservableFlag?
                onChangeExpandedState(fieldId)
            }
            else -> false
        }
    }

    private fun onChangeExpandedState(fieldId: Int): Boolean {
        return when (fieldId) {
            // Only fieldId 0 counts as a change and sets flag 1, so only the expansion-related
            // views are rebound; other ids return false.
            0 -> {
                synchronized(this) { this.init = this.init or 1L }
                true
            }
            else -> false
        }
    }

    public override fun executeBindings() {
        // The mask is read and cleared under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass.
        var dirtyFlags: Long = synchronized(this) {
            val pending = this.init
            this.init = 0L
            pending
        }
        val currentPresenter: CollapsibleGroupPresenter? = this.presenter
        var element: CollapsibleGroupElement? = null
        var title: String? = null
        var expanded = false
        var collapsible = false
        var hasItems = false
        if ((dirtyFlags and 7L) != 0L) {
            var expandedState: ObservableFlag? = null
            if (currentPresenter != null) {
                element = currentPresenter.element
                expandedState = currentPresenter.expanded
            }

            // Re-registered on every pass that touches state, so changes to the current
            // presenter's expanded flag come back through onFieldChange.
            updateRegistration(0, expandedState)

            if ((dirtyFlags and 6L) != 0L) {
                var items: List<*>? = null
                if (element != null) {
                    title = element.title
                    items = element.items
                }
                // An empty or null list counts as no items. For example, 3 items sets 0x40 and
                // none sets 0x20.
                hasItems = items != null && items.size > 0
                if (hasItems) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            if (element != null) {
                collapsible = element.collapsible
            }
            // Bit 0x10 marks a collapsible group and is what allows the expand button to show.
            if (collapsible) {
                dirtyFlags = dirtyFlags or 0x10L
            } else {
                dirtyFlags = dirtyFlags or 8L
            }
            if (expandedState != null) {
                expanded = expandedState.value
            }
        }

        // Header info is only consulted when there are no items, that is, when bit 0x20 is set.
        val hasHeaderInfo = (dirtyFlags and 0x20L) != 0L && element?.headerInfo != null

        // The button shows only for a collapsible group that is collapsed. For example,
        // collapsible with expanded false gives true, and expanded true gives false.
        var showExpandButton = if ((dirtyFlags and 0x10L) != 0L) !expanded else false
        val stateChanged = dirtyFlags and 7L
        if (stateChanged == 0L || !collapsible) {
            showExpandButton = false
        }

        val elementChanged = dirtyFlags and 6L
        var showHeader = false
        if (elementChanged != 0L) {
            // The header shows when there are items; otherwise it shows only when the element has
            // header info.
            showHeader = if (hasItems) true else hasHeaderInfo
        }

        // Any of flags 1, 2 or 4 moves both frames toward the current expanded state and updates
        // the button.
        if (stateChanged != 0L) {
            if (expanded) {
                ViewAnimations.expand(expandableFrame)
            } else {
                ViewAnimations.collapse(expandableFrame)
            }
            if (expanded) {
                ViewAnimations.expand(expandableContent)
            } else {
                ViewAnimations.collapse(expandableContent)
            }
            VisibilityBindingAdapter.setVisible(expandButton, showExpandButton)
        }

        if (elementChanged != 0L) {
            VisibilityBindingAdapter.setVisible(headerLayout, showHeader)
            VisibilityBindingAdapter.setVisible(headerDivider, showHeader)
            VisibilityBindingAdapter.setVisible(headerSpacer, showHeader)
            TextBindingAdapter.setTextIfChanged(
                titleText,
                title
            )
            VisibilityBindingAdapter.setVisible(headerBottomDivider, showHeader)
        }

        // The listener is attached only on the full-rebind pass that the constructor requests.
        if ((dirtyFlags and 4L) != 0L) {
            expandButton.setOnClickListener(clickCallback)
        }
    }

    /**
     * sourceId is not checked, and with no presenter the click does nothing.
     */
    public override fun onCallbackClick(sourceId: Int) {
        val presenter: CollapsibleGroupPresenter? = this.presenter
        presenter?.toggleExpanded()
    }

    companion object {
        private val viewsWithIds = SparseIntArray()

        /**
         * Maps the two views found by id to their slots in the objects array used by the private
         * constructor.
         */
        init {
            viewsWithIds.put(R.id.card, 9)
            viewsWithIds.put(R.id.containerExposed, 10)
        }
    }
}
