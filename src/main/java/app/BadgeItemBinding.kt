/*
 * Data-binding class for a badge layout: it shows the item's image, text and minimum height, and
 * it passes clicks on the root layout to the view model's action handler. Setters record dirty
 * bits under a lock and request a rebind. executeBindings then takes and clears those bits and
 * pushes only the affected values into the views. The constructor maps five views, clears their
 * tags and marks the initial binding as pending.
 */
package app

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View

import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.ImageInfo as ImageModel
import o.LabelText
import o.RootLayout

class BadgeItemBinding : BadgeItemBindingBase, BindingClickListener.Listener {
    // dirty bits: 1 = item, 2 = view model, 4 = initial binding
    private var mDirtyFlags = -1L
    private val clickListener: View.OnClickListener

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * The bindings array holds the five mapped views; viewsWithIds puts the view with id badge at
     * index 4, which the private constructor passes on as the first label view.
     */
    constructor(toolbarViewModel: DataBindingComponent?, view: View?) : this(toolbarViewModel, view, mapBindings(toolbarViewModel, view, 5, null, viewsWithIds))

    private constructor(toolbarViewModel: DataBindingComponent?, view: View?, bindings: Array<Any?>) : super(toolbarViewModel, view, bindings[4] as LabelView?, bindings[0] as RootLayout?, bindings[1] as ContentLayout?, bindings[3] as LabelView?, bindings[2] as IconView?) {
        this.rootLayout.setTag(null)
        this.contentLayout.setTag(null)
        this.icon.setTag(null)
        this.mboundView3.setTag(null)
        view!!.setTag(R.id.dataBinding, this)
        // Click id 1 sends clicks on the root layout back to onClick.
        this.clickListener = BindingClickListener(this, 1)
        synchronized(this) {
            this.mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setItem(item: BadgeItem?) {
        this.item = item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // The flags are copied and reset inside the lock, so changes that arrive during binding
        // set fresh bits for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val item = this.item
        val viewModel = this.viewModel
        var visible = false
        // Mask 5 selects the item bit and the initial bit. A change to the view model alone (bit
        // 2) gives 0 and leaves the views untouched, while setItem (bit 1) gives 1.
        val itemDirty = 5L and dirtyFlags
        var minHeight: Number? = null
        var image: ImageModel? = null
        var text: LabelText? = null
        if (itemDirty != 0L) {
            if (item != null) {
                image = item.image
                text = item.text
                minHeight = item.minHeight
            }
            // The icon is visible only when the item carries an image.
            if (image != null) {
                visible = true
            }
        }
        // The click listener is attached once, on the first binding.
        if (dirtyFlags and 4L != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener)
        }
        if (itemDirty != 0L) {
            val bodyOfProperty: View = this.contentLayout
            if (minHeight != null) {
                // the minimum height is given in dp
                if (bodyOfProperty is ContentLayout) {
                    val value = minHeight.toInt()
                    val context = bodyOfProperty.context
                    // TypedValue unit 1 is dip, so a minHeight of 48 on a screen with density 2.0
                    // becomes 96 pixels.
                    bodyOfProperty.setMinHeight(TypedValue.applyDimension(1, value.toFloat(), context.resources.displayMetrics).toInt())
                } else {
                    val value1 = minHeight.toInt()
                    val context1 = bodyOfProperty.context
                    bodyOfProperty.setMinimumHeight(TypedValue.applyDimension(1, value1.toFloat(), context1.resources.displayMetrics).toInt())
                }
            }

            BindingAdapters.setVisible(this.icon, visible)

            BindingAdapters.bindImage(this.icon, image, null, null, null)

            BindingAdapters.bindText(this.mboundView3, text)
        }
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        // Ids 12 and 11 are the item and view model variables; any other id returns false, which
        // tells the caller the id was not handled.
        if (12 == i) {
            setItem(obj as BadgeItem?)
        } else if (11 == i) {
            viewModel = obj as BadgeViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
        } else {
            return false
        }
        return true
    }

    override fun onClick(i: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            // The action comes from the view model's item, not from this binding's item. Nothing
            // happens if either the view model or that item is null.
            val item = viewModel.item as BadgeItem?
            if (item != null) {
                viewModel.actionHandler.handle(item.action)
            }
        }
    }

    public override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }

    companion object {
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.badge, 4)
        }
    }
}
