/*
 * Shows the presenter element's image in a single view. setVariable stores the presenter and sets
 * bit 0, the constructor sets bit 1 for the first pass, and executeBindings takes and clears the
 * bits under the object lock before reloading the image. No observable fields are registered, so
 * onFieldChange reports no change, and only a new presenter or the first pass causes a reload.
 */
package o

import android.view.View
import androidx.databinding.DataBindingComponent
import hr.telleza.android.jimba.mUCI.sme.sk.R
import o.ImageElementModel as AEImagePresenter

/**
 * Binds the image of an image presenter's element into the single PlainImageView.
 */
class ImageFrameBinding  : ImageFrameBindingBase {
    // bit 0: presenter changed, bit 1: initial binding
    private var dirtyFlags: Long = -1L
    private val shortcutView: PlainImageView

    constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 1, null, null)
    )

    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<out Any?>) : super(
        bindingComponent,
        view
    ) {
        shortcutView = bindings[0] as PlainImageView
        shortcutView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // The first executeBindings therefore calls bindImage even when no presenter has been
            // set yet, in which case it passes a null image.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(fieldId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (20 == fieldId) {
            presenter = variable as AEImagePresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            handled = true
        } else {
            handled = false
        }

        return handled
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false


    override fun executeBindings() {
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val currentPresenter = presenter
        // Mask 3 covers both bits; with no presenter or a null element, image stays null and
        // bindImage still runs with null.
        val presenterDirty = dirty and 3L
        var image: MontenegroReferenceParserResult? = null
        if (presenterDirty != 0L) {
            val element = currentPresenter?.element as ImageElement?
            if (element != null) {
                image = element.image
            }
        }
        if (presenterDirty != 0L) {
            BindingAdapters.bindImage(shortcutView, image, null, null, null)
        }
    }
}
