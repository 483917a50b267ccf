/*
 * Data binding for a promo banner that shows the presenter model's image, title and subtitle and
 * sends container clicks to the presenter's action handler. View references come from the mapped
 * bindings array. A dirtyFlags bit mask, guarded by synchronizing on this instance, records what
 * must be refreshed. setVariable marks the presenter dirty and requests a rebind; executeBindings
 * takes and clears the mask, then updates only the affected views.
 */
package o

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.PromoBannerPresenterModel as AEPromoBannerPresenter
import app.BindingClickListener
import o.LabelText as TextTemplate
import o.ImageInfo as ImageSource

class PromoBannerBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PromoBannerBindingBase(bindingComponent, root, bindings[4] as LinearLayout), BindingClickListener.Listener {

    // bit 0x1: presenter changed, bit 0x2: initial binding
    private var dirtyFlags = -1L
    /**
     * Index 4 is the view with id R.id.container, per sViewsWithIds, and it is handed to the base
     * class.
     */
    private val container: FrameLayout = bindings[0] as FrameLayout
    private val image: ImageView = bindings[1] as ImageView
    private val titleView: PlainTextView = bindings[2] as PlainTextView
    private val subtitleView: PlainTextView = bindings[3] as PlainTextView
    private val callback: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    /**
     * Clears the view tags, registers this binding on the root and sets only the initial bit, so
     * the first executeBindings attaches the click listener and fills the views.
     */
    init {
        container.tag = null
        image.tag = null
        titleView.tag = null
        subtitleView.tag = null
        root.setTag(R.id.dataBinding, this)
        // Source id 1 comes back to onBindingClick, which does not use it.
        callback = BindingClickListener(this, 1)
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 20 sets the presenter; any other id returns false to show it was not
        // handled.
        if (20 == variableId) {
            presenter = variable as AEPromoBannerPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        // Reading and zeroing the mask in one synchronized block means bits set during binding
        // survive for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val presenter = this.presenter
        var imageSource: ImageSource? = null
        var titleTemplate: TextTemplate? = null
        var subtitleTemplate: TextTemplate? = null
        // Mask 3 covers both bits, so the model is read on the first binding and after every
        // presenter change. A null presenter or model passes nulls to the adapters.
        if ((dirtyFlags and 3L) != 0L) {
            // read presenter.model
            val model = presenter?.model as PromoBannerModel?

            if (model != null) {
                // read presenter.model.image
                imageSource = model.image
                // read presenter.model.title
                titleTemplate = model.title
                // read presenter.model.subtitle
                subtitleTemplate = model.subtitle
            }
        }
        // The listener is attached only on the initial binding, because the callback object never
        // changes.
        if ((dirtyFlags and 2L) != 0L) {
            container.setOnClickListener(callback)
        }
        if ((dirtyFlags and 3L) != 0L) {
            BindingAdapters.bindImage(image, imageSource, null, null, null)
            BindingAdapters.bindText(titleView, titleTemplate)
            BindingAdapters.bindText(subtitleView, subtitleTemplate)
        }
    }

    /**
     * A click does nothing when there is no presenter or the model has no click action.
     */
    override fun onBindingClick(sourceId: Int) {
        val presenter = this.presenter

        if (presenter != null) {
            // read presenter.model.click
            val click = (presenter.model as PromoBannerModel?)?.click

            if (click != null) {
                presenter.actionHandler.handleAction(click)
            }
        }
    }

    /**
     * Returns false for every field change, because this binding watches no observable fields.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.container, 4)
        }
    }
}
