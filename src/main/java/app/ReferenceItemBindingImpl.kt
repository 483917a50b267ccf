/*
 * Binds one reference entry to a card row: the card background, image, title, subtitle and an
 * action icon. It also sends the row's two click sources back to the entry's presenter. setItem
 * stores the item, raises the dirty bit and schedules a rebind. executeBindings then copies and
 * clears the dirty bits under the lock and pushes the item's values into the views. The init block
 * creates two ClickCallback instances with ids 2 and 1, so onCallbackClick can tell the action
 * icon from the action button.
 */
package app

import androidx.databinding.DataBindingComponent

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import hr.telleza.android.jimba.mUCI.sme.sk.R
import app.ReferenceListPresenter as AEHelperPresenter
import app.ReferenceListPresenter.Element as HelperElement
import model.BaseAction as Action
import o.ImageInfo as ImageContent
import o.LabelText as TextContent

/**
 * Each view comes from the bindings array at a fixed index. Index 1, the action button, is not
 * passed to the superclass, so the init block takes it directly.
 */
class ReferenceItemBindingImpl private constructor(
    value: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ReferenceItemBinding(
    value,
    view,
    bindings[5] as ImageView?,
    bindings[0] as ReferenceCard?,
    bindings[2] as ImageView?,
    bindings[4] as LabelTextView?,
    bindings[3] as LabelTextView?
), ClickCallback.Listener {
    // 0x1: item changed, 0x2: full rebind
    private var mDirtyFlags: Long = -1

    private val actionButton: ActionButton

    private val actionIconClickListener: View.OnClickListener?
    private val actionButtonClickListener: View.OnClickListener?

    constructor(value: DataBindingComponent?, view: View) : this(
        value,
        view,
        mapBindings(value, view, 6, null, null)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        // Only variable id 20 is handled, the same id that setItem passes to
        // notifyPropertyChanged; any other id returns false.
        return if (20 == variableId) {
            setItem(variable as AEHelperPresenter.ReferenceView?)
            true
        } else {
            false
        }
    }

    override fun setItem(item: AEHelperPresenter.ReferenceView?) {
        this.item = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing the flags in one synchronized block means a setItem that
            // arrives during binding sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val currentItem = item
        var mediaButtonEvent: ImageContent? = null
        var itRefNoninSpecificSource: TextContent? = null
        var isMediaButtonEventSpecificSource = false
        var itReferenceMessage: TextContent? = null
        var referenceImage: ImageContent? = null
        var referenceCaption: String? = null
        var boostrapcolor: String? = null
        var boostrapcolornd = false
        // Item values are read only when bit 0x1 or 0x2 is set. A null item or null reference
        // leaves them all null, so the views are cleared rather than left showing an earlier item.
        if (dirtyFlags and 0x3L != 0L) {
            val reference = currentItem?.reference
            var referenceNonspecificSource: Action? = null
            if (reference != null) {
                itReferenceMessage = reference.title
                referenceNonspecificSource = reference.action
                boostrapcolor = reference.backgroundColor
                itRefNoninSpecificSource = reference.subtitle
                referenceImage = reference.image
            }
            if (referenceNonspecificSource != null) {
                mediaButtonEvent =
                    referenceNonspecificSource.icon
                isMediaButtonEventSpecificSource = true
            }
            boostrapcolornd = boostrapcolor != null
            // Bits 0x4 through 0x20 only record which branch was taken. Of these, only 0x20 (a
            // background color string is present) is read again below.
            if (dirtyFlags and 0x3L != 0L) {
                if (isMediaButtonEventSpecificSource) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = if (boostrapcolornd) {
                    dirtyFlags or 0x20L
                } else {
                    dirtyFlags or 0x10L
                }
            }
            if (mediaButtonEvent != null) {
                referenceCaption =
                    mediaButtonEvent.description
            }
        }
        if (dirtyFlags and 0x3L == 0L) {
            mediaButtonEvent = null
        }
        if (dirtyFlags and 0x3L != 0L) {
            if (!isMediaButtonEventSpecificSource) {
                mediaButtonEvent = null
            }
        }
        var finalBoostrapcolor = 0
        if (dirtyFlags and 0x20L != 0L) {
            // Color.parseColor throws IllegalArgumentException when the string is not a
            // recognizable color; for example, "#FF0000" parses.
            finalBoostrapcolor = Color.parseColor(boostrapcolor)
        }
        var roweffectivecolor = 0
        if (dirtyFlags and 0x3L != 0L) {
            // Without a background color string, the card falls back to a color resource. It is
            // read through Context.getColor on API 23 and above, and through Resources.getColor
            // below that.
            if (boostrapcolornd) {
                roweffectivecolor = finalBoostrapcolor
            } else {
                roweffectivecolor =
                    if (Build.VERSION.SDK_INT >= 23) {
                        card.context.getColor(2131099699)
                    } else {
                        card.resources.getColor(2131099699)
                    }
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            if (Build.VERSION.SDK_INT >= 4) {
                actionIcon.contentDescription =
                    referenceCaption
            }
            // The icon image and its content description both come from the primary action's icon,
            // so with no primary action the icon is bound to null.
            BindingAdapters.bindImage(
                actionIcon,
                mediaButtonEvent,
                null,
                null,
                null
            )
            card.setCardBackgroundColor(roweffectivecolor)
            BindingAdapters.bindImage(
                image,
                referenceImage,
                null,
                null,
                null
            )
            BindingAdapters.bindText(
                title,
                itReferenceMessage
            )
            BindingAdapters.bindText(subtitle, itRefNoninSpecificSource)
        }
        // Click listeners are attached only when the full-rebind bit is set, which the init block
        // does once, so a later setItem does not attach them again.
        if (dirtyFlags and 0x2L != 0L) {
            actionIcon.setOnClickListener(actionIconClickListener)
            actionButton.setOnClickListener(
                actionButtonClickListener
            )
        }
    }

    override fun onCallbackClick(sourceId: Int) {
        // Source 1 is the action button: it passes the reference's secondary action, if there is
        // one, to the presenter's handler.
        if (sourceId == 1) {
            val currentItem = item
            if (currentItem != null) {
                val nonspecificSource = currentItem.reference.secondaryAction
                if (nonspecificSource != null) {
                    val presenter = currentItem.presenter
                    presenter.actionHandler.handle(nonspecificSource)
                }
            }
        } else if (sourceId == 2) {
            // Source 2 is the action icon: it handles the primary action, then removes this item
            // from the adapter and refreshes it, whether or not an action existed.
            val currentItem = item
            if (currentItem != null) {
                val referenceParserInfo = currentItem.reference
                    .action
                if (referenceParserInfo != null) {
                    val presenter = currentItem.presenter
                    presenter.actionHandler.handle(referenceParserInfo)
                }
                val presenter = currentItem.presenter
                val adapter = presenter.adapter
                val refView = currentItem as View
                adapter.views.remove(refView)
                adapter.notifyDataSetChanged()
                val size = presenter.adapter.count
                // If no items remain after removal, the element's emptyAction fires when set and
                // the section is hidden. Exactly one remaining item also hides the section; for
                // example, going from 2 items to 1 hides it without firing emptyAction.
                if (size == 0) {
                    val itemToRemove: Action? = (presenter.element as HelperElement)
                        .emptyAction
                    if (itemToRemove != null) {
                        presenter.actionHandler.handle(itemToRemove)
                    }
                    presenter.layout.referenceSection.visibility = View.GONE
                } else if (size == 1) {
                    presenter.layout.referenceSection.visibility = View.GONE
                }
            }
        }
    }

    init {
        actionIcon.setTag(null)
        card.setTag(null)
        image.setTag(null)
        actionButton = bindings[1] as ActionButton
        actionButton.setTag(null)
        title.setTag(null)
        subtitle.setTag(null)
        view.setTag(R.id.dataBinding, this)
        actionIconClickListener = ClickCallback(this, 2)
        actionButtonClickListener =
            ClickCallback(this, 1)
        // Setting only the full-rebind bit makes the first pass attach the click listeners and
        // bind the item values for whatever item is set, null included.
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }
}
