/*
 * Binds a promo banner presenter's data to a card of text, image and button views. The constructor
 * maps eight views from the root, and init clears their tags, builds click listeners with ids 1
 * and 2, and requests a first full bind. setVariable stores the presenter and marks it dirty.
 * executeBindings then copies the presenter's data into the views as the dirty flags direct, and
 * clicks come back through onCallbackClick, which dispatches on the listener id.
 */
package common

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.BindingAdapters
import app.BindingClickListener
import app.CardLayout
import o.ButtonView
import o.IconView
import o.LabelView
import o.RootLayout
import o.ImageInfo as ImageData
import o.LabelText as TextData

class PromoBannerWithButtonBindingImpl private constructor(component: DataBindingComponent, view: View, bindings: Array<Any?>) : PromoBannerWithButtonBinding(component, view, bindings[6] as ButtonView, bindings[7] as CardLayout, bindings[1] as IconView, bindings[5] as IconView, bindings[3] as LabelView, bindings[2] as LabelView, bindings[4] as LabelView), BindingClickListener.Listener {

    // Bit 1: presenter changed, bit 2: everything needs to be bound
    private var mDirtyFlags: Long = -1L
    private val rootLayout: RootLayout
    private val actionClickListener: View.OnClickListener
    private val buttonClickListener: View.OnClickListener

    constructor(
        component: DataBindingComponent,
        view: View
    ) : this(component, view, mapBindings(component, view, 8, null, sViewsWithIds))

    init {
        this.button.tag = null
        this.overflowImage.tag = null
        this.image.tag = null
        this.rootLayout = bindings[0] as RootLayout
        this.rootLayout.tag = null
        this.tagText.tag = null
        this.titleText.tag = null
        this.descriptionText.tag = null
        view.also {
            // Stores this binding on the root view under the dataBinding id.
            it.setTag(R.id.dataBinding, this)
        }
        // Id 1 (the overflow image) runs the data's action, and id 2 (the button) calls the
        // presenter's onButtonClick, as onCallbackClick dispatches them.
        this.actionClickListener = BindingClickListener(this, 1)
        this.buttonClickListener = BindingClickListener(this, 2)
        // Starting at 2 makes the first executeBindings attach the click listeners and bind all
        // views.
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    /**
     * True while any dirty bit is waiting for the next executeBindings.
     */
    override fun hasPendingBindings() =
            synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, varaibleValue: Any?): Boolean {
        var varSet = true
        when (variableId) {
            // Variable id 20 is the only one accepted; any other id returns false.
            20 -> {
                presenter = varaibleValue as PromoBannerPresenter?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                notifyPropertyChanged(20)
                super.requestRebind()
            }
            else -> varSet = false
        }
        return varSet
    }

    override fun onCallbackClick(localize: Int) {
        when (localize) {
            1 -> presenter?.let { viewModel ->
                (viewModel.data as PromoBannerWithButtonData).action?.let {
                    viewModel.actionHandler.handleAction(it)
                }
            }
            2 -> presenter?.onButtonClick()
        }
    }

    override fun executeBindings() {
        var viewModelCard: String? = null
        var viewModelClose: ImageData? = null
        var viewModelDescription: TextData? = null
        var viewModelOverflow: ImageData? = null
        var viewModelTag: TextData? = null
        var viewModelTitle: TextData? = null
        val dirtyFlags: Long
        // Takes and clears the flags under the same lock that setVariable uses, so a presenter set
        // during binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = presenter
        // Example: after setVariable the flags are 1, so values are rebound but listeners are not
        // reattached; the first pass, with flags 2, does both.
        if ((dirtyFlags and 3) != 0L) {
            var viewModelButton: ButtonData? = null
            // A null presenter or null data leaves every value null, and the views are then bound
            // with nulls.
            val data = viewModel?.data as PromoBannerWithButtonData?
            if (data != null) {
                viewModelTitle = data.title
                viewModelClose = data.image
                viewModelDescription = data.description
                viewModelTag = data.tag
                viewModelOverflow = data.overflow
                viewModelButton = data.button
            }
            viewModelCard = viewModelButton?.text
        }
        if ((dirtyFlags and 2) != 0L) {
            this.button.let {
                it.setOnClickListener(this.buttonClickListener)
                this.overflowImage.setOnClickListener(this.actionClickListener)
            }
        }
        if ((dirtyFlags and 3) != 0L) {
            TextViewBindingAdapter.setText(this.button, viewModelCard)
            BindingAdapters.bindImage(this.overflowImage, viewModelOverflow, null, null, null)
            BindingAdapters.bindImage(this.image, viewModelClose, null, null, null)
            BindingAdapters.bindText(this.tagText, viewModelTag)
            BindingAdapters.bindText(this.titleText, viewModelTitle)
            BindingAdapters.bindText(this.descriptionText, viewModelDescription)
        }
    }

    /**
     * Nothing observable is tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, fieldValue: Any?, fieldId: Int) = false

    companion object {
        /**
         * The card is found by its id and stored in slot 7, which the private constructor casts to
         * CardLayout.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().also {
            it.put(R.id.card, 7)
        }
    }
}
