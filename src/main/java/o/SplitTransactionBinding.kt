/*
 * Data binding for one split-transaction row: it binds a SplitItem model and an
 * AESplitTransactionPresenter to an image, a title, a subtitle and the amount text. Setting either
 * variable sets a dirty bit and requests a rebind. executeBindings takes and clears those bits
 * under a lock, then updates only the views that depend on them. A click on the amount text is
 * routed through mCallback7 to this object.
 */
package o

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter

class SplitTransactionBinding : BaseDataBinding, OnClickListener.Listener {

    /**
     * Bit 1 is the model, bit 2 the presenter, and bit 4 the one-time setup; the value starts as
     * all bits and is narrowed by the constructor.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: RootContainerView
    private val mCallback7: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, bindings[4] as TabContainerView?, bindings[7] as View?,
        bindings[5] as View?, bindings[1] as ShortcutView?, bindings[8] as RecyclerView?,
        bindings[6] as TabContainerView?, bindings[2] as TabContainerView?, bindings[3] as TabContainerView?
    ) {
        this.textAmount.tag = null
        this.imageView.tag = null
        this.mboundView0 = bindings[0] as RootContainerView
        this.mboundView0.tag = null
        this.subtitle.tag = null
        this.title.tag = null
        root.setTag(R.id.dataBinding, this)
        mCallback7 = OnClickListener(this, 1)
        synchronized(this) {
            // With only bit 4 set, the first pass still runs every block, since 4 and 5 and 4 and
            // 6 are both nonzero, so all views start bound to nulls.
            mDirtyFlags = 4
        }
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining bit means a binding pass is still owed.
            return !(mDirtyFlags == 0L)
        }
    }

    // Variable ids: 15 is the model, 20 the presenter
    override fun setVariable(variableId: Int, variable: Any?): Boolean =
        when {
            15 == variableId -> {
                setModel(variable as AESplitTransactionPresenter.SplitItem?)
                true
            }
            20 == variableId -> {
                presenter = variable as AESplitTransactionPresenter?
                synchronized(this) {
                    // Bit 2 marks the views that depend on the presenter, textAmount and title,
                    // for rebinding.
                    mDirtyFlags = mDirtyFlags or 2
                }
                notifyPropertyChanged(20)
                invalidateAll()
                true
            }
            else -> false
        }

    override fun setModel(split: AESplitTransactionPresenter.SplitItem?) {
        model = split
        synchronized(this) {
            // Bit 1 marks the image and subtitle, which depend on the model.
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(15)
        invalidateAll()
    }

    override fun executeBindings() {
        var imageInfo: ImageInfo? = null
        var iconResource: IconSource? = null
        var titleText: String? = null
        var image: String? = null
        var subtitleText: String? = null

        // Takes and clears the bits under the same lock the setters use, so a set during this pass
        // adds fresh bits and causes another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val transaction = model
        val presenter = presenter
        var titleInfo: OcrResult? = null

        // 0x5 means the model bit or the setup bit; for example, flags 1 gives 1 and 5 = 1 (runs)
        // but 1 and 6 = 0 (skips the presenter views).
        if (dirtyFlags and 0x5L != 0L) {
            imageInfo = transaction?.info
            if (imageInfo != null) {
                iconResource = imageInfo.icon
                image = imageInfo.label
            }
        }
        if (dirtyFlags and 0x6L != 0L) {
            // A null presenter yields null; an element that is not an OcrResult makes the cast
            // throw.
            titleInfo = presenter?.element as OcrResult?
            if (titleInfo != null) {
                subtitleText = titleInfo.heading
                titleText = titleInfo.actionLabel
            }
        }

        if (dirtyFlags and 0x4L != 0L) {
            this.textAmount.setOnClickListener(mCallback7)
        }

        if (dirtyFlags and 0x6L != 0L) {
            // The amount text shows actionLabel and the title shows heading; the local names are
            // crossed.
            TextBindingAdapter.setTextIfChanged(this.textAmount, titleText)
            TextBindingAdapter.setTextIfChanged(this.title, subtitleText)
        }

        if (dirtyFlags and 0x5L != 0L) {
            // Only the icon reaches the image; the label becomes the subtitle text.
            imageListener.bindImage(this.imageView, iconResource, null, null, null)
            TextBindingAdapter.setTextIfChanged(this.subtitle, image)
        }

    }

    /**
     * With a presenter, an empty SplitItem is appended to the owner's splits before the listener
     * is notified and the splits are refreshed, so both see the new item; without one, nothing
     * happens.
     */
    override fun handleFieldChange(property: Int) {
        var presenter: AESplitTransactionPresenter? = presenter
        if (presenter != null) {
            val callback = presenter.splitCallback
            val transaction = AESplitTransactionPresenter.SplitItem(null, null)
            val list = callback.owner.splits
            list.add(transaction)
            callback.changeListener.onChanged()
            AESplitTransactionPresenter.refreshSplits(callback.owner)
        }
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean = false

    companion object {

        /**
         * Maps layout ids to their positions in the bindings array; the positions must match the
         * casts in the private constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.emptyView, 5)
            put(R.id.textAmount, 6)
            put(R.id.divider, 7)
            put(R.id.listCategories, 8)
        }
    }

}
