/*
 * Binds an AEProductStatePresenter's model and a nullable checked flag to a selectable
 * product-state row. Setting either ORs a bit into a synchronized dirty mask and requests a
 * rebind. executeBindings then clears the mask and derives helper bits that choose the checked or
 * unchecked texts. It writes only the views whose inputs changed. A click on the container reaches
 * onClickCallback, which passes the model's clickAction to the presenter's fragment.
 */
package app

import androidx.databinding.DataBindingComponent
import android.widget.ImageView as ElementImageView
import android.widget.TextView as ElementTextView
import androidx.constraintlayout.widget.ConstraintLayout as ElementLayout
import o.ImageInfo as ImageSource
import o.LabelText as ElementText
import o.VinParserResult1 as ProductStateModel

import android.view.View
import hr.telleza.android.jimba.mUCI.sme.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter

/**
 * Slots 0 to 6 of the mapBindings array become the base class views.
 */
class ProductStateBinding private constructor(value: DataBindingComponent?, view: View, obj: Array<Any?>) : ViewDataBindingBase(
    value, view, obj[0] as ElementLayout?, obj[5] as ElementTextView?, obj[6] as ElementTextView?,
    obj[1] as ElementImageView?, obj[4] as ElementTextView?, obj[3] as ElementTextView?, obj[2] as ElementTextView?
), ClickCallback.Listener {

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0

        }
        val presenter1 = presenter
        val checked1 = checked
        var model: ProductStateModel? = null
        var icon: ImageSource? = null
        var description: ElementText? = null
        var note: ElementText? = null
        var minHeight = 0
        var offSubtitle: ElementText? = null
        var label: ElementText? = null
        var iconVisible = false
        var subtitleVisible = false
        var descriptionVisible = false
        var noteVisible = false

        // Flag bits: 1 = presenter changed, 2 = checked changed, 4 = initial bind
        if (dirtyFlags and 5L != 0L) {
            // A presenter with no model leaves every value null or 0 and every optional view
            // hidden.
            if (presenter1 != null) {
                model = presenter1.model as ProductStateModel?
            }
            if (model != null) {
                icon = model.optionalResult
                offSubtitle = model.extraA
                label = model.startLine
                description = model.extraB
                note = model.extraC
                minHeight = model.index
            }
            // Subtitle visibility depends on extraA alone. With checked true and extraA null, the
            // subtitle stays hidden even when detail is set.
            iconVisible = icon != null
            subtitleVisible = offSubtitle != null
            descriptionVisible = description != null
            noteVisible = note != null
        }

        var isChecked = false
        // Any of bits 1, 2 or 4 picks a text set; a null checked counts as unchecked.
        if (dirtyFlags and 7L != 0L) {
            dirtyFlags = dirtyFlags or (if (checked1 != null) 64L else 32L)
            isChecked = checked1 ?: false
            // 0x10/0x100 select the texts for the checked state, 0x08/0x80 those for the unchecked one
            dirtyFlags = dirtyFlags or (if (isChecked) 272L else 136L)
        }

        var title: ElementText? = null
        var subtitle: ElementText? = null
        var offTitle: ElementText? = null
        // 0x198 is the union 0x100|0x80|0x10|0x08, so this runs whenever the previous block ran.
        // For example, checked true sets 272 = 0x110 and loads detail and middle. False or null
        // sets 136 = 0x88 and loads extraA and last.
        if (dirtyFlags and 0x198L != 0L) {
            // The model is read again because the first block is skipped when only bit 2 changed.
            if (presenter1 != null) {
                model = presenter1.model as ProductStateModel?
            }
            subtitle = if (dirtyFlags and 0x100L != 0L && model != null) model.detail else null
            title = if (dirtyFlags and 0x10L != 0L && model != null) model.middle else null
            if (dirtyFlags and 0x80L != 0L && model != null) {
                offSubtitle = model.extraA
            }
            offTitle = if (dirtyFlags and 8L != 0L && model != null) model.last else null
        }

        val textFlags = dirtyFlags and 7L
        // Unchecked rows replace the checked title and subtitle with last and extraA.
        if (textFlags != 0L) {
            if (!isChecked) {
                title = offTitle
            }
            if (!isChecked) {
                subtitle = offSubtitle
            }
        } else {
            subtitle = null
            title = null
        }

        // Attached only on the initial bind, when bit 4 is set.
        if (dirtyFlags and 4L != 0L) {
            container.setOnClickListener(mCallback5)
        }

        // Presenter changes and the initial bind refresh the height, icon, note, description and
        // label. A change of checked alone skips them.
        if (dirtyFlags and 5L != 0L) {
            container.setMinHeight(minHeight)
            ElementBindingAdapters.setVisible(subtitleText, subtitleVisible)
            ElementBindingAdapters.setVisible(iconImage, iconVisible)
            ElementBindingAdapters.setImage(iconImage, icon, null, null, null)
            ElementBindingAdapters.setTemplateText(noteText, note)
            ElementBindingAdapters.setVisible(noteText, noteVisible)
            ElementBindingAdapters.setTemplateText(descriptionText, description)
            ElementBindingAdapters.setVisible(descriptionText, descriptionVisible)
            ElementBindingAdapters.setTemplateText(labelText, label)
        }

        if (textFlags != 0L) {
            ElementBindingAdapters.setTemplateText(titleText, title)
            ElementBindingAdapters.setTemplateText(subtitleText, subtitle)
        }
    }

    /**
     * Set to -1 here, then replaced in init by the initial-bind bit 4 before requestRebind.
     */
    private var mDirtyFlags = -1L

    private val mCallback5: View.OnClickListener

    init {
        container.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        iconImage.setTag(null)
        noteText.setTag(null)
        descriptionText.setTag(null)
        labelText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The source id 1 is not read by onClickCallback.
        mCallback5 = ClickCallback(this, 1)
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 20 stores the presenter directly and sets bit 1. Id 16 goes through setChecked, and any
     * other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 == variableId) {
            presenter = variable as AEProductStatePresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else if (16 == variableId) {
            setChecked(variable as Boolean?)
        } else {
            return false
        }
        return true
    }

    override fun setChecked(checked: Boolean?) {
        this.checked = checked
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * True while any dirty bit remains, including right after construction.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ignored while no presenter is set; otherwise the presenter's fragment performs the
     * clickAction of its model.
     */
    override fun onClickCallback(sourceId: Int) {
        val presenter1 = presenter
        if (presenter1 != null) {
            val actionHandler = presenter1.fragment
            val action = (presenter1.model as ProductStateModel).clickAction
            actionHandler.performAction(action)
        }
    }

    /**
     * Seven slots match obj[0] through obj[6]; no id table is passed.
     */
    constructor(value: DataBindingComponent?, flatRoot: View) : this(value, flatRoot, mapBindings(value, flatRoot, 7, null, null))
}
