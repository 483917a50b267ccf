/*
 * Binds an ImageReviewElement's ImageReviewModel to a review screen. setModel ORs a bit into a
 * dirty mask guarded by synchronized(this) and requests a rebind. executeBindings then takes and
 * clears that mask and copies the title, message, hint and action title into the views. A tap on
 * the action button goes through ViewClickCallback to onViewClickCallback, which hands the model's
 * action to the element's performAction.
 */
package app

import androidx.databinding.DataBindingComponent
import android.widget.Button as ElementButton
import android.widget.ImageView as ElementImageView
import android.widget.TextView as ElementTextView
import androidx.appcompat.widget.Toolbar as ElementToolbar
import androidx.cardview.widget.CardView as ElementCardView
import androidx.constraintlayout.widget.ConstraintLayout as ElementLayout
import o.LabelText as ElementText

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * obj is the view array built by mapBindings; slots 1 and 3 to 9 go to the base class, and init
 * keeps slots 0 and 2 here.
 */
class PermissionBinding private constructor(value: DataBindingComponent?, view: View, obj: Array<Any?>) : ImageReviewBindingBase(
    value, view, obj[9] as LinearLayout?, obj[4] as ElementButton?, obj[8] as ElementImageView?, obj[7] as ElementCardView?,
    obj[3] as ElementTextView?, obj[1] as ElementTextView?, obj[6] as ElementToolbar?, obj[5] as LinearLayout?
), ViewClickCallback.ViewListener {
    /**
     * Starts at -1 from this initializer, then the init block below overwrites it with the
     * initial-bind bit 2 before the first rebind.
     */
    private var mDirtyFlags = -1L
    private val rootLayout: ElementLayout
    private val hintText: ElementTextView

    /**
     * Copying and zeroing the mask under the lock means a concurrent setModel adds its bit for the
     * next pass instead of having it wiped.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0

        }
        val model1 = model
        var hintVisible = false
        var actionTitle: String? = null
        // Flag bits: 1 = model changed, 2 = initial bind
        val l1 = 3L and dirtyFlags
        var title: ElementText? = null
        var message: String? = null
        var hint: String? = null

        // Both bits lead here, so the initial bind with dirtyFlags 2 gives l1 = 2 and sets every
        // text, all to null while no model is set.
        if (l1 != 0L) {
            val reviewModel: ImageReviewModel? = if (model1 != null) model1.elementModel as ImageReviewModel? else null
            var action: ElementAction? = null
            if (reviewModel != null) {
                action = reviewModel.action
                message = reviewModel.message
                hint = reviewModel.hint
                title = reviewModel.title
            }
            if (action != null) {
                actionTitle = action.title
            }
            if (hint != null) {
                hintVisible = true
            }
        }

        // The click listener is attached once, on the initial bind only.
        if (dirtyFlags and 2L != 0L) {
            actionButton.setOnClickListener(mCallback9)
        }

        if (l1 != 0L) {
            TextBindingAdapters.setPlainText(actionButton, actionTitle)
            TextBindingAdapters.setPlainText(hintText, hint)
            ElementBindingAdapters.setVisible(hintText, hintVisible)
            ElementBindingAdapters.setTemplateText(titleText, title)
            TextBindingAdapters.setPlainText(messageText, message)
        }
    }

    private val mCallback9: View.OnClickListener

    init {
        actionButton.setTag(null)
        rootLayout = obj[0] as ElementLayout
        rootLayout.setTag(null)
        hintText = obj[2] as ElementTextView
        hintText.setTag(null)
        titleText.setTag(null)
        messageText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mCallback9 = ViewClickCallback(this, 1)
        synchronized(this) {
            // initialize mDirtyFlags
            mDirtyFlags = 0x2L;
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 22, the model, is handled; any other id returns false and changes
        // nothing.
        if (22 == variableId) {
            setModel(variable as ImageReviewElement?)
        } else {
            return false
        }
        return true
    }

    /**
     * Sets bit 1 before requesting the rebind, so the next executeBindings recomputes every text
     * and the hint visibility.
     */
    override fun setModel(model: ImageReviewElement?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Does nothing while no model is set; otherwise the element performs its model's current
     * action, and sourceId is not read.
     */
    override fun onViewClickCallback(sourceId: Int, view: View) {
        val model1 = model
        if (model1 != null) {
            val action = (model1.elementModel as ImageReviewModel).action
            model1.performAction(action)
        }
    }

    /**
     * Ten slots are allocated because the primary constructor reads obj[0] through obj[9].
     */
    constructor(value: DataBindingComponent?, flatRoot: View) : this(value, flatRoot, mapBindings(
        value,
        flatRoot, 10, null,
        sViewsWithIds
    ))

    companion object {
        // Maps layout ids to slots 5 to 9 of the array built by mapBindings.
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.topContainer, 5)
            sViewsWithIds.put(R.id.toolbar, 6)
            sViewsWithIds.put(R.id.recognizerCardView, 7)
            sViewsWithIds.put(R.id.imgReview, 8)
            sViewsWithIds.put(R.id.bottomContainer, 9)
        }
    }
}
