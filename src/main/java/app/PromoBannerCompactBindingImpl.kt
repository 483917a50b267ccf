/*
 * Binds a compact promo banner layout to its presenter's model: the icon, image, title and
 * subtitle, and whether the action button or the indicator is shown. setVariable stores a new
 * presenter and marks it dirty. executeBindings takes and clears the dirty bits under the lock,
 * then pushes model values to the views. Construction sets the full-rebind bit, so the first pass
 * also attaches two click listeners. These route through onCallbackClick to the presenter's action
 * handler with the banner action or the secondary action.
 */
package app

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.widget.Space

import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter
import app.ActionAbstract as ActionModel
import o.ImageInfo as ImageModel
import o.LabelText as TextModel

/**
 * The bindings array has 10 slots filled by mapBindings. Each index is cast to the view type the
 * superclass expects in that position, so slot numbers and casts must agree.
 */
class PromoBannerCompactBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : PromoBannerCompactBinding(
    bindingComponent,
    view,
    bindings[4] as IconView?,
    bindings[7] as ContainerLayout?,
    bindings[1] as IconView?,
    bindings[3] as IconView?,
    bindings[0] as CardLayout?,
    bindings[2] as Space?,
    bindings[9] as Space?,
    bindings[8] as Space?,
    bindings[6] as LabelView?,
    bindings[5] as LabelView?
), CallbackClickListener.Listener {
    private val bannerClickListener: View.OnClickListener
    private val actionClickListener: View.OnClickListener

    // Bit 1: presenter changed, bit 2: full rebind requested
    private var dirtyFlags: Long

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 10, null, viewsWithIds)
    )

    /**
     * Only variable id 20, the presenter, is accepted. Any other id changes nothing and returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var bindingRecognized = false
        if (20 == variableId) {
            presenter = variable as AEPromoBannerCompactPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            bindingRecognized = true
        }
        return bindingRecognized
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    override fun onFieldChange(localizedName: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var flags = 0L
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass then sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }

        val adaptivePresenter = presenter
        var hasSecondaryAction = false
        // Masking with 3 means either a presenter change or a full rebind refreshes the views. For
        // example, the initial flags 2 give 2, and setVariable's flag 1 gives 1.
        val presenterChanged = 3L and flags
        var subtitle: TextModel? = null
        var image: ImageModel? = null
        var title: TextModel? = null
        var icon: ImageModel? = null
        var noSecondaryAction = false
        if (presenterChanged != 0L) {
            val data = adaptivePresenter?.model as PromoBannerCompactModel?
            var secondaryAction: ActionModel? = null
            if (data != null) {
                image = data.image
                title = data.title
                icon = data.icon
                secondaryAction = data.secondaryAction
                subtitle = data.subtitle
            }
            // With a null presenter or model, the secondary action stays null. The button then
            // gets false and the indicator true, because the two flags are always opposite.
            hasSecondaryAction = secondaryAction != null
            noSecondaryAction = secondaryAction == null
        }
        // Listeners are attached only on a full rebind, not on every presenter change.
        if ((flags and 2L) != 0L) {
            actionButton.setOnClickListener(actionClickListener)
            bannerView.setOnClickListener(bannerClickListener)
        }
        if (presenterChanged != 0L) {
            templateImageInstance.bindVisibility(actionButton, hasSecondaryAction)
            templateImageInstance.bindImage(iconView, icon, null, null, null)
            templateImageInstance.bindImage(imageView, image, null, null, null)
            templateImageInstance.bindVisibility(indicatorView, noSecondaryAction)
            templateImageInstance.bindText(subtitleView, subtitle)
            templateImageInstance.bindText(titleView, title)
        }
    }

    // Source 1 is the banner itself, source 2 the secondary action button
    override fun onCallbackClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val adaptivePresenter = presenter ?: return
                // A banner click uses the model's main action. A null presenter, model or action
                // does nothing.
                val data: BannerModel = adaptivePresenter.model as PromoBannerCompactModel? ?: return
                data.action?.let {
                    adaptivePresenter.actionHandler.handle(it)
                }
            }
            2 -> {
                val adaptivePresenter = presenter ?: return
                val data = adaptivePresenter.model as PromoBannerCompactModel? ?: return
                data.secondaryAction?.let {
                    adaptivePresenter.actionHandler.handle(it)
                }
            }
            else -> return
        }
    }

    init {
        dirtyFlags = -1L
        actionButton.tag = null
        iconView.tag = null
        imageView.tag = null
        bannerView.tag = null
        indicatorView.tag = null
        subtitleView.tag = null
        titleView.tag = null
        // Registers this binding on the root view under the dataBinding tag.
        view.setTag(R.id.dataBinding, this)
        bannerClickListener = CallbackClickListener(this, 1)
        actionClickListener = CallbackClickListener(this, 2)
        // Only the full-rebind bit remains. requestRebind schedules the first executeBindings,
        // which attaches the listeners and binds whatever presenter is set by then.
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    companion object {
        private val viewsWithIds = SparseIntArray()

        /**
         * These entries map the view ids to bindings slots 7, 8 and 9, matching the casts in the
         * private constructor.
         */
        init {
            viewsWithIds.put(R.id.container, 7)
            viewsWithIds.put(R.id.spaceStart, 8)
            viewsWithIds.put(R.id.spaceIconText, 9)
        }
    }
}
