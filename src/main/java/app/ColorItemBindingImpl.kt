/*
 * Copies a ColorItem, taken from the bound holder's content, into a background view, an icon and
 * two text labels. Setting variable 11 stores the holder, sets dirty bit 1 and requests a rebind.
 * executeBindings then takes and clears the flags under the instance lock, and updates the views
 * only when bit 1 or bit 2 was set.
 */
package app

import androidx.databinding.DataBindingComponent

import android.graphics.Color
import android.view.View
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * mapBindings is asked for 4 views. Slot 0 is the root background, slot 1 the icon, slot 2 the
 * secondary label and slot 3 the primary label.
 */
class ColorItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, objs: Array<Any?>) : ColorItemBinding(bindingComponent, view,
    objs[3] as LabelView,
    objs[1] as IconView,
    objs[2] as LabelView) {

    /**
     * Bit 1 marks a new item and bit 2 marks the first bind. The initial -1 sets every bit until
     * init replaces it.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: BackgroundView

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null))

    init {
        this.secondaryTextView.setTag(null)
        mboundView0 = objs[0] as BackgroundView
        mboundView0.setTag(null)
        this.iconView.setTag(null)
        this.primaryTextView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Bit 2 makes the first executeBindings update the views even if no item has been set.
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled: Boolean = false
        // Any other variable id is left alone and reported as not handled.
        if (11 == variableId) {
            item = value as ColorItemHolder?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
            handled = true
        }
        return handled
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val attributes = item
        var hasIcon: Boolean = false
        // Mask 0x3 keeps both meaningful bits. For example, flags 0x2 right after construction
        // give 2, so the views are bound even with a null item.
        val changed = dirtyFlags and 0x3L
        var backgroundColor: String? = null
        var primaryText: TextResource? = null
        var secondaryText: TextResource? = null
        var icon: ImageResource? = null
        if (changed != 0L) {
            // With no holder or no content, every value stays null: both texts are set to null and
            // the icon is hidden.
            val data: ColorItem? = if (attributes != null) attributes.content as ColorItem? else null
            if (data != null) {
                primaryText = data.primaryText
                secondaryText = data.secondaryText
                icon = data.icon
                backgroundColor = data.backgroundColor
            }
            if (icon != null) {
                hasIcon = true
            }
        }
        if (changed != 0L) {
            BindingAdapters.setText(secondaryTextView, secondaryText)
            val background: View = mboundView0
            // A null color leaves the current background unchanged.
            if (backgroundColor != null) {
                background.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            BindingAdapters.setVisible(iconView, hasIcon)
            BindingAdapters.setImage(iconView, icon, null, null, null)
            BindingAdapters.setText(primaryTextView, primaryText)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }
}
