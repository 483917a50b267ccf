/*
 * Binds one action-list row to an ActionListItemViewModel. setVariable stores the view model and
 * sets bit 1 of pendingBindings. executeBindings then copies the item's title, subtitle, value,
 * details, indicator, colour, description and end-action icon into views that mapBindings
 * collected in the constructor. Every read and write of pendingBindings happens under a lock on
 * this object. Taps on the card and on the action icon come back through onCallbackClick as ids 1
 * and 2, and are forwarded to the view model's actionListener as the item's main or end action.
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
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Each os slot is a view found by mapBindings, and slots 10 to 14 are the ones matched by view id
 * through the ids table. The nullable casts let a slot be null when that view is absent from the
 * layout.
 */
class ActionListItemBindingImpl private constructor(
    value: DataBindingComponent?, view: View, os: Array<Any?>
) : ActionListItemBinding(
    value, view, os[10] as LinearLayout?, os[2] as LinearLayout?, os[3] as PlainTextView?,
    os[4] as PlainTextView?, os[7] as PlainTextView?, os[8] as PlainTextView?,
    os[9] as PlainTextView?, os[14] as LayoutBarrier?, os[6] as ImageView?,
    os[0] as DocumentSpecification?, os[11] as Space?, os[13] as Space?, os[5] as ImageView?,
    os[12] as Space?, os[1] as RootConstraintLayout?
), CallbackClickListener.Listener {

    /**
     * Created in init with id 2, which onCallbackClick routes to the item's end action.
     */
    private lateinit var actionIconClickListener: View.OnClickListener

    /**
     * Created in init with id 1, so a tap on the card reaches onCallbackClick as the item's main
     * action.
     */
    private lateinit var cardClickListener: View.OnClickListener

    // 0x1: view model changed, 0x2: full rebind
    private var pendingBindings: Long = -1L

    init {
        // Clears the tag on each bound view once mapBindings has used it to locate the view.
        detailsContainer.setTag(null as Any?)
        detailsSecondaryText.setTag(null as Any?)
        detailsPrimaryText.setTag(null as Any?)
        titleText.setTag(null as Any?)
        subtitleText.setTag(null as Any?)
        valueText.setTag(null as Any?)
        indicatorView.setTag(null as Any?)
        contentContainer.setTag(null as Any?)
        actionIcon.setTag(null as Any?)
        cardView.setTag(null as Any?)
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can get the binding back.
        view.setTag(
            R.id.dataBinding,
            this as Any?
        )
        this.actionIconClickListener = CallbackClickListener(this, 2)
        this.cardClickListener = CallbackClickListener(this, 1)
        // Replaces the initial -1 with only bit 2, the full-rebind bit, so the first
        // executeBindings both binds data and attaches the click listeners.
        synchronized(this) {
            this.pendingBindings = 2L
        }
        requestRebind()
    }

    /**
     * mapBindings is asked for 15 slots, covering the highest index, 14, used above.
     */
    constructor(value: DataBindingComponent?, view: View) : this(
        value,
        view,
        mapBindings(value, view, 15, null, ActionListItemBindingImpl.ids),
    )

    companion object {
        // Maps view ids to os slots for the views that mapBindings locates by id rather than by
        // tag.
        private val ids: SparseIntArray = SparseIntArray()

        init {
            ids.put(R.id.containerActions, 10)
            ids.put(R.id.marginStart, 11)
            ids.put(R.id.startImageSpace, 12)
            // spacer comes from another library's R, so it is written fully qualified, while the
            // other ids come from the app R imported here.
            ids.put(com.microblink.library.R.id.spacer, 13)
            ids.put(R.id.endTextBarrier, 14)
        }
    }

    /**
     * Reports true for any set bit, including bit 2, which the constructor leaves set until the
     * first executeBindings clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.pendingBindings == 0L) return false
        }
        return true
    }

    /**
     * Only variable id 11 is accepted. It sets bit 1 so that the next executeBindings rereads
     * every item field, then notifies property 11 and schedules that rebind. Any other id returns
     * false and changes nothing.
     */
    override fun setVariable(id: Int, variable: Any?): Boolean {
        if (11 == id) {
            viewModel = variable as ActionListItemViewModel?
            synchronized(this) {
                this.pendingBindings =
                    this.pendingBindings or 1L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
            return true
        } else {
            return false
        }
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        target: Any?,
        fieldId: Int,
    ): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and zeroing the flags inside one lock means a setVariable that arrives during
        // this method sets fresh bits for a later pass instead of having them wiped by this one.
        synchronized(this) {
            dirtyFlags = this.pendingBindings
            this.pendingBindings = 0L
        }
        val attributes: ActionListItemViewModel? = viewModel
        var actionIconImage: ImageValue? = null
        var title: TextValue? = null
        var subtitle: TextValue? = null
        var hasDetails = false
        var backgroundColor: String? = null
        var details: ActionItemDetails? = null
        var value: TextValue? = null
        var contentDescription: String? = null
        var showIndicator = false
        var hasTitle = false
        var hasSubtitle = false
        var hasValue = false
        // Bits 1 and 2 both mean the item must be reread. With neither set, every local keeps its
        // default and no view is touched.
        if ((dirtyFlags and 3L) != 0L) {
            // A null view model or null item leaves every value null and every flag false, so all
            // optional views below are hidden.
            val item: ActionListItemData? = attributes?.item as ActionListItemData?
            var endAction: ListItemAction? = null
            if (item != null) {
                title = item.title
                subtitle = item.subtitle
                value = item.value
                contentDescription = item.contentDescription
                showIndicator = item.showIndicator
                backgroundColor = item.backgroundColor
                details = item.details
                endAction = item.endAction
            }
            hasTitle = title != null
            hasSubtitle = subtitle != null
            hasValue = value != null
            hasDetails = details != null
            if ((dirtyFlags and 3L) != 0L) {
                // Selects which of the details texts are read below
                dirtyFlags = dirtyFlags or if (hasDetails) 40L else 20L
            }
            actionIconImage = endAction?.icon
        }

        var primaryText: String? = null
        // Example: with details, 40 is 0x28, which sets bits 0x20 and 0x8, so both texts are read.
        // Without details, 20 is 0x14, which sets neither bit, so both texts stay null.
        if ((dirtyFlags and 0x20L) != 0L && details != null) {
            primaryText = details.primaryText
        }
        var secondaryText: String? = null
        if ((dirtyFlags and 8L) != 0L && details != null) {
            secondaryText = details.secondaryText
        }
        // After this block, the texts are non-null only if an item with details was read in this
        // pass.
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
            // Each optional text view and the details container are shown exactly when their value
            // is non-null, and the indicator follows showIndicator.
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
            BindingAdapters.bindImage(this.actionIcon, actionIconImage, null, null, null)
            val card: View = this.cardView
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse. A null
            // colour skips the call and leaves the card's current background as it is.
            if (backgroundColor != null) {
                card.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // A null contentDescription clears one set by an earlier item.
                this.cardView.setContentDescription(contentDescription)
            }
        }

        // Only the constructor sets bit 2 in this class, so the listeners are attached on the
        // first pass, and setVariable's bit 1 alone never reattaches them.
        if ((dirtyFlags and 2L) != 0L) {
            this.actionIcon.setOnClickListener(this.actionIconClickListener)
            this.cardView.setOnClickListener(this.cardClickListener)
        }
    }

    /**
     * id 1 comes from the card and fires the item's main action, and id 2 comes from the action
     * icon and fires its end action. A null view model, item or action makes the tap do nothing,
     * and any other id is ignored.
     */
    override fun onCallbackClick(id: Int) {
        if (id != 1) {
            if (id == 2) {
                val execution: ActionListItemViewModel? = viewModel
                if (execution != null) {
                    val item: ActionItemData? = execution.item as ActionListItemData?
                    if (item != null) {
                        val action: ListItemAction? = item.endAction
                        if (action != null) {
                            execution.actionListener.onAction(action)
                        }
                    }
                    return
                }
            }
        } else {
            val execution: ActionListItemViewModel? = viewModel
            if (execution != null) {
                val item: ActionItemData? = execution.item as ActionListItemData?
                if (item != null) {
                    val action: ListItemAction? = item.mainAction
                    if (action != null) {
                        execution.actionListener.onAction(action)
                    }
                }
            }
        }
    }
}
