/*
 * Binds a contact-data layout to a ContactDataViewModel using Android data binding. The secondary
 * constructor collects ten views into the bindings array, and the primary constructor casts them
 * into the base class fields. Init sets dirty bit 2 and requests a rebind, so the first
 * executeBindings sets the HTML info text and attaches both click listeners. setViewModel sets bit
 * 1 and requests another rebind. Clicks arrive through OnClickCallback with source ids 1 and 2 and
 * go to the current view model's first or second button handler.
 */
package o

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import hr.telleza.android.jimba.mUCI.sme.sk.R

class ContactDataBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ContactDataBinding(
    bindingComponent,
    root,
    bindings[8] as PlainTextView?,
    bindings[9] as PlainEditText?,
    bindings[7] as PlainTextView?,
    bindings[6] as PlainTextView?,
    bindings[2] as PlainTextView?,
    bindings[4] as RootConstraintLayout?,
    bindings[0] as ScrollContainerView?,
    bindings[1] as PlainTextView?,
    bindings[5] as PlainTextView?,
    bindings[3] as nativeDestruct?
), OnClickCallback.Listener {

    /**
     * Starts with every bit set until init narrows it to 2. Bit 1 marks a new view model and bit 2
     * marks the one-time setup.
     */
    private var dirtyFlags: Long = -1L
    private val secondButtonClickListener: View.OnClickListener
    private val firstButtonClickListener: View.OnClickListener

    init {
        // Clears the layout tags on the views found by tag, then tags the root with this binding
        // so the binding can be found from the view.
        infoText.setTag(null)
        contentLayout.setTag(null)
        firstButton.setTag(null)
        secondButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Source ids 2 and 1 must match the branches in onCallbackClick.
        secondButtonClickListener = OnClickCallback(this, 2)
        firstButtonClickListener = OnClickCallback(this, 1)
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * The count of 10 covers binding indices 0 to 9, which the primary constructor reads.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds))

    /**
     * Returns true while any dirty bit, including the view model bit, has not yet been consumed by
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Reads and clears the flags in one locked step, so a setViewModel that runs during binding
     * sets a fresh bit for the next pass.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Only bit 2 is tested, and only init sets it, so the text and listeners are applied once
        // after construction and a later view model change does no work here.
        if ((dirtyFlags and 2L) != 0L) {
            setHtmlText(this.infoText, infoText.resources.getString(2131886242))
            this.firstButton.setOnClickListener(firstButtonClickListener)
            this.secondButton.setOnClickListener(secondButtonClickListener)
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled: Boolean
        // Id 20 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // reported as not handled.
        if (20 == variableId) {
            setViewModel(value as ContactDataViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun setViewModel(viewModel: ContactDataViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }

        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * The view model is read at click time, so clicks before it is set, or after it is cleared to
     * null, do nothing. Source ids other than 1 and 2 are ignored.
     */
    override fun onCallbackClick(sourceId: Int, view: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel: ContactDataViewModel? = this.viewModel
                if (viewModel != null) {
                    viewModel.onSecondButtonClick()
                }
            }
        } else {
            val viewModel: ContactDataViewModel? = this.viewModel
            if (viewModel != null) {
                viewModel.onFirstButtonClick()
            }
        }
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    companion object {

        /**
         * Maps view resource ids to their slots 4 to 9 in the bindings array.
         */
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.rootView, 4)
            viewsWithIds.put(com.microblink.library.R.id.title, 5)
            viewsWithIds.put(R.id.myContactData, 6)
            viewsWithIds.put(R.id.contactDataLabel, 7)
            viewsWithIds.put(R.id.contactDataInfo, 8)
            viewsWithIds.put(R.id.contactDataInput, 9)
        }
    }
}
