/*
 * Binds a promo banner view to a presenter. An image and two texts come from the presenter's item
 * state, and a click on the root forwards that item's bound action to the presenter's action
 * handler. Changes are tracked in dirtyFlags under a lock: setVariable marks a presenter change
 * and requests a rebind, and executeBindings consumes the flags and updates the views.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.PromoExpandedModel as AEPromoBannerExpandedPresenter
import o.PromoExpandedState as ItemState
import app.BindingClickListener
import app.ActionAbstract as ClickAction
import o.ImageInfo as ImageSource
import o.LabelText

class PromoBannerExpandedBindingImpl : PromoBannerExpandedBindingBase, BindingClickListener.Listener {
    private val rootLayout: FrameLayout
    private val imageView: ImageView
    private val callback: View.OnClickListener

    // 0x1: presenter changed, 0x2: full rebind pending
    private var dirtyFlags: Long = -1

    /**
     * mapBindings fills a five-slot array of views from the layout; IDS places the overlay view at
     * index 4, which becomes the base class's first view.
     */
    constructor(value: DataBindingComponent, view: View) : this(value, view, mapBindings(value, view, 5, null, IDS))
    private constructor(value: DataBindingComponent, view: View, os: Array<Any?>) : super(value, view,
        os[4] as View?,
        os[3] as PlainTextView?,
        os[2] as PlainTextView?
    ) {
        rootLayout = os[0] as FrameLayout
        rootLayout.tag = null
        imageView = os[1] as ImageView
        imageView.tag = null
        primaryText.tag = null
        secondaryText.tag = null
        view.setTag(R.id.dataBinding, this)
        callback = BindingClickListener(this, 1)
        synchronized(this) {
            // Starts with only the full-rebind bit, so the first executeBindings also installs the
            // click listener.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only the variable id 20, the presenter, is accepted; any other id returns false and
        // changes nothing.
        if (20 == variableId) {
            presenter = value as AEPromoBannerExpandedPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }

            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var device: AEPromoBannerExpandedPresenter?
        var firstTemplate: LabelText? = null
        var secondTemplate: LabelText? = null
        var model: ImageSource? = null

        synchronized(this) {
            // The flags are read and cleared under the lock, so a change marked while binding runs
            // stays pending for the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0.toLong()
        }

        device = presenter
        var itemState: ItemState? = null

        // With a null presenter or a null item, null image and texts are passed to the adapters.
        if (dirtyFlags and 0x3L != 0L) {
            itemState = device?.item as ItemState?

            if (itemState != null) {
                // read item templates from the presenter's item
                model = itemState.result
                secondTemplate = itemState.secondTemplate
                firstTemplate = itemState.firstTemplate
            }
        }
        // Example: after setVariable the flags are 0x1, so the image and texts are rebound but the
        // listener is not set again; the first pass, with 0x2, does both.
        if (dirtyFlags and 0x2L != 0L) {
            this.rootLayout.setOnClickListener(callback)
        }
        if (dirtyFlags and 0x3L != 0L) {
            BindingAdapters.bindImage(
                this.imageView, model,
                null, null, null
            )
            BindingAdapters.bindText(this.primaryText, firstTemplate)
            BindingAdapters.bindText(this.secondaryText, secondTemplate)
        }
    }

    override fun onBindingClick(mLocalFieldId: Int) {
        val model: AEPromoBannerExpandedPresenter? = presenter
        // A click does nothing if the presenter, its item or the item's boundTemplate is null.
        if (model != null) {
            val adaptiveclicked = model.item as ItemState?
            val adaptiveAbstractItemTemplate: ClickAction? = adaptiveclicked?.boundTemplate
            if (adaptiveAbstractItemTemplate != null) {
                model.actionHandler.handleAction(adaptiveAbstractItemTemplate)
            }
        }
    }

    override fun onFieldChange(id: Int, obj: Any?, idx: Int): Boolean {
        // No observed field is tracked, so field changes never trigger a rebind.
        return false
    }

    companion object {
        private val IDS = SparseIntArray()
        init {
            IDS.put(R.id.overlay, 4)
        }
    }
}
