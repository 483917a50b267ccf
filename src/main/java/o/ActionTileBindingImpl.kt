/*
 * Binds an action tile to an ActionTileViewModel using the same cycle as the list-row binding.
 * setVariable stores the view model and sets bit 1, and executeBindings takes the flags under a
 * lock and copies the item's texts, images, details, note, colour and description into the views
 * mapBindings collected. Beyond the row, the tile also shows a leading image, a note, and a
 * divider that appears with the details. It also has a container around the action icon, hidden
 * when the end action has no icon. Taps on the root and on the action icon reach onCallbackClick
 * as ids 1 and 2 and go to the view model's actionListener.
 */
package o

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.BindingAdapters
import app.CallbackClickListener
import app.TextValue
import o.ImageInfo as ImageValue
import com.microblink.library.R

/**
 * Slot 0 holds the root and is kept in rootView instead of being passed to the superclass. The
 * other slots go to ActionTileBinding, and slot 13 is the only one matched by view id through ids.
 */
class ActionTileBindingImpl
    private constructor(
        value: DataBindingComponent?,
        view: View,
        os: Array<Any?>,
    ) : ActionTileBinding(
        value,
        view,
        os[1] as LinearLayout?,
        os[2] as PlainTextView?,
        os[3] as PlainTextView?,
        os[9] as PlainTextView?,
        os[10] as PlainTextView?,
        os[11] as PlainTextView?,
        os[8] as ImageView?,
        os[12] as PlainImageView?,
        os[7] as PlainTextView?,
        os[4] as Space?,
        os[6] as Space?,
        os[13] as Space?,
        os[5] as ImageView?,
    ),
    CallbackClickListener.Listener {
        // 0x1: view model changed, 0x2: full rebind
        private var pendingBindings: Long = -1L
        // Declared above init because init tags this view. The non-null cast throws if mapBindings
        // left slot 0 empty.
        private val rootView: RootConstraintLayout =
            os[0] as RootConstraintLayout
        // Made in init with id 2, which onCallbackClick maps to the end action.
        private lateinit var actionIconClickListener: View.OnClickListener

        // Made in init with id 1, so taps anywhere on the tile become the main action.
        private lateinit var rootClickListener: View.OnClickListener

        init {
            // Clears the tag on each bound view once mapBindings has located it.
            detailsContainer.setTag(null as Any?)
            detailsSecondaryText.setTag(null as Any?)
            detailsPrimaryText.setTag(null as Any?)
            titleText.setTag(null as Any?)
            subtitleText.setTag(null as Any?)
            valueText.setTag(null as Any?)
            indicatorView.setTag(null as Any?)
            leadingImage.setTag(null as Any?)
            noteText.setTag(null as Any?)
            rootView.setTag(null as Any?)
            detailsDivider.setTag(null as Any?)
            actionIconContainer.setTag(null as Any?)
            actionIcon.setTag(null as Any?)
            // The app's R is written out in full because the imported R belongs to another
            // library. The tag lets code holding the root view find this binding.
            view.setTag(
                hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding,
                this as Any?,
            )
            this.actionIconClickListener = CallbackClickListener(this, 2)
            this.rootClickListener = CallbackClickListener(this, 1)
            // Only bit 2 stays set, so the first pass binds data and also attaches both click
            // listeners.
            synchronized(this) {
                this.pendingBindings = 2L
            }
            requestRebind()
        }

        // 14 slots cover indices 0 to 13.
        constructor(value: DataBindingComponent?, view: View) : this(value, view, mapBindings(value, view, 14, null, ActionTileBindingImpl.ids))

        companion object {
            // Only the spacer is found by view id, and it lands in slot 13.
            private val ids: SparseIntArray

            init {
                ids = SparseIntArray()
                ids.put(R.id.spacer, 13)
            }
        }

        // True while any flag bit is set, so a freshly built tile reports pending work until its
        // first executeBindings.
        override fun hasPendingBindings(): Boolean {
            synchronized(this) {
                if (this.pendingBindings == 0L)
                    return false
            }
            return true
        }

        // Id 11 is the only variable accepted. It stores the view model, sets bit 1, notifies
        // property 11 and schedules a rebind. Other ids return false and change nothing.
        override fun setVariable(id: Int, variable: Any?): Boolean {
            if (11 == id) {
                viewModel = variable as ActionTileViewModel?
                synchronized(this) { this.pendingBindings = (this.pendingBindings or 1L) }
                notifyPropertyChanged(11)
                super.requestRebind()
                return true
            } else {
                return false
            }
        }

        // No observable fields are watched, so this always answers false and never marks anything
        // dirty.
        public override fun onFieldChange(
            localFieldId: Int,
            target: Any?,
            fieldId: Int,
        ): Boolean {
            return false
        }

        public override fun executeBindings() {
            var dirtyFlags: Long
            // Zeroing the flags under the lock lets a concurrent setVariable add bits for a later
            // pass instead of having them cleared by this one.
            synchronized(this) {
                dirtyFlags = this.pendingBindings
                this.pendingBindings = 0L
            }
            val attributes: ActionTileViewModel? = this.viewModel

            var actionIconImage: ImageValue? = null
            var backgroundColor: String? = null
            var note: TextValue? = null
            var hasActionIcon = false
            var details: ActionItemDetails? = null
            var hasDetails = false
            var title: TextValue? = null
            var leadingIcon: ImageValue? = null
            var value: TextValue? = null
            var contentDescription: String? = null
            var showIndicator = false
            var hasTitle = false
            var hasSubtitle = false
            var hasValue = false
            var hasLeadingIcon = false
            var hasNote = false
            var subtitle: TextValue? = null
            // The locals below are filled only when bit 1 or 2 is set. Otherwise every view keeps
            // its current content.
            if ((dirtyFlags and 3L) != 0L) {
                // A null view model or item leaves every value null, so every optional view below
                // is hidden and both images are bound with null.
                val item: ActionItemData? = attributes?.item as ActionItemData?
                var endAction: ListItemAction? = null
                if (item != null) {
                    title = item.title
                    subtitle = item.subtitle
                    value = item.value
                    contentDescription = item.contentDescription
                    showIndicator = item.showIndicator
                    backgroundColor = item.backgroundColor
                    leadingIcon = item.leadingIcon
                    details = item.details
                    note = item.note
                    endAction = item.endAction
                }

                hasTitle = title != null
                hasSubtitle = subtitle != null
                hasValue = value != null
                hasLeadingIcon = leadingIcon != null
                hasDetails = details != null
                hasNote = note != null
                if ((dirtyFlags and 3L) != 0L) {
                    // Selects which of the details texts are read below
                    dirtyFlags = dirtyFlags or if (hasDetails) 40L else 20L
                }
                actionIconImage = endAction?.icon
                // The icon container is shown only when the end action exists and carries an icon.
                // A missing action also yields null here.
                hasActionIcon = actionIconImage != null
            }

            var primaryText: String? = null
            // Example: with details, 40 is 0x28, which sets bits 0x20 and 0x8, so the primary and
            // secondary texts are both read. Without details, 20 is 0x14, which sets neither bit,
            // so both texts remain null.
            if ((dirtyFlags and 0x20L) != 0L && details != null) {
                primaryText = details.primaryText
            }
            var secondaryText: String? = null
            if ((dirtyFlags and 8L) != 0L && details != null) {
                secondaryText = details.secondaryText
            }
            // After this block, the texts are non-null only if details were read in this pass.
            if ((dirtyFlags and 3L) != 0L) {
                if (!hasDetails) {
                    secondaryText = null
                }
                if (!hasDetails) {
                    primaryText = null
                }
            } else {
                primaryText = null
                secondaryText = null
            }

            if ((dirtyFlags and 3L) != 0L) {
                // Each optional view is shown exactly when its value is non-null, and the details
                // divider shares its visibility with the details container.
                BindingAdapters.setVisible(this.detailsContainer, hasDetails)
                TextViewBindingAdapter.setText(this.detailsSecondaryText, secondaryText)
                TextViewBindingAdapter.setText(this.detailsPrimaryText, primaryText)
                BindingAdapters.bindText(this.titleText, title)
                BindingAdapters.setVisible(this.titleText, hasTitle)
                BindingAdapters.bindText(this.subtitleText, subtitle)
                BindingAdapters.setVisible(this.subtitleText, hasSubtitle)
                BindingAdapters.bindText(this.valueText, value)
                BindingAdapters.setVisible(this.valueText, hasValue)
                BindingAdapters.setVisible(this.indicatorView, showIndicator)
                BindingAdapters.setVisible(this.leadingImage, hasLeadingIcon)
                BindingAdapters.bindImage(this.leadingImage, leadingIcon, null, null, null)
                BindingAdapters.bindText(this.noteText, note)
                BindingAdapters.setVisible(this.noteText, hasNote)
                val root: View = this.rootView
                // Color.parseColor throws IllegalArgumentException on a string it cannot read. A
                // null colour leaves the root's earlier background in place.
                if (backgroundColor != null) {
                    root.setBackgroundColor(Color.parseColor(backgroundColor))
                }
                BindingAdapters.setVisible(this.detailsDivider, hasDetails)
                BindingAdapters.setVisible(this.actionIconContainer, hasActionIcon)
                BindingAdapters.bindImage(this.actionIcon, actionIconImage, null, null, null)
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    // A null description clears one set by an earlier item.
                    this.rootView.setContentDescription(contentDescription)
                }
            }

            // Only the constructor sets bit 2 here, so the listeners are attached once, on the
            // first pass.
            if ((dirtyFlags and 2L) != 0L) {
                this.rootView.setOnClickListener(this.rootClickListener)
                this.actionIcon.setOnClickListener(this.actionIconClickListener)
            }
        }

        // Root taps (id 1) fire the main action and action-icon taps (id 2) fire the end action,
        // each through the view model's actionListener. A missing view model, item or action, or
        // any other id, does nothing.
        override fun onCallbackClick(id: Int) {
            if (id != 1) {
                if (id == 2) {
                    viewModel?.let { binaries ->
                        val item: ActionItemData? = binaries.item
                        if (item != null) {
                            val action: ListItemAction? = item.endAction
                            if (action != null) {
                                binaries.actionListener.onAction(action)
                            }
                        }
                    }
                }
            } else {
                viewModel?.let { binaries ->
                    val item: ActionItemData? = binaries.item
                    if (item != null) {
                        val action: ListItemAction? = item.mainAction
                        if (action != null) {
                            binaries.actionListener.onAction(action)
                        }
                    }
                }
            }
        }
    }
