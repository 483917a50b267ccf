/*
 * Binds a contact list row: the item's label and its group entry's name fill two text views, and a
 * click on the row container passes the entry and label to the handler. Setters set bits in a
 * lock-guarded dirty mask and request a rebind. executeBindings then clears the mask and updates
 * only the views whose bits were set.
 */
package app

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import hr.telleza.android.jimba.mUCI.sme.sk.R
import app.TextBindingAdapter as TextAdapters

/**
 * The bindings array is indexed by slot: slot 0 is the root container, slots 1 and 2 are the text
 * views, and slots 3 to 6 are the views mapped by id in sViewsWithIds.
 */
class ContactItemBindingImpl private constructor(
    bindingComponentParam0: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ContactItemBinding(
    bindingComponentParam0,
    root,
    bindings[1] as ItemTextView?,
    bindings[2] as ItemTextView?,
    bindings[4] as ContactImageView?,
    bindings[6] as ItemImageView?,
    bindings[3] as ItemContainerLayout?,
    bindings[5] as ItemImageView?
),
    ClickCallback.Listener {
    /**
     * Bit 0x1 marks the handler, 0x2 the item and 0x4 the first bind; every bit starts set until
     * init narrows the mask to 0x4.
     */
    private var dirtyFlags: Long = -0x1
    private val mboundView0: ItemContainerLayout
    private val mCallback58: View.OnClickListener

    constructor(
        bindingComponentParam0: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponentParam0,
        root,
        mapBindings(bindingComponentParam0, root, 7, null, sViewsWithIds)
    )

    init {
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        mboundView0 = bindings[0] as ItemContainerLayout
        mboundView0.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback58 = ClickCallback(this, 1)
        // Only the first-bind bit is pending, so the first executeBindings fills the texts and
        // attaches the click listener.
        synchronized(this) {
            dirtyFlags = 0x4L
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

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        // Ids 14 and 8 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false as not handled.
        if (14 == variableId) {
            setToken(variable as ItemEvents.Handler?)
        } else {
            if (8 != variableId) {
                return false
            }
            setInfo(variable as ItemList.Item?)
        }
        return true
    }

    override fun onStartEditProfileClicked(sourceId: Int) {
        // Handler and item are read at click time, so a handler change alone needs no view update;
        // nothing happens if either of them, or the item's group, is null.
        val vm = token
        val item = info
        if (vm != null && item != null) {
            item.group?.let {
                vm.onItemClick(it.entry,
                    item.label)
            }
        }
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun setToken(
        token: ItemEvents.Handler?
    ) {
        this.token = token
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setInfo(
        info: ItemList.Item?
    ) {
        this.info = info
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val mToken = token
        val mInfo = info
        var infoLabel: String? = null
        var entryName: String? = null
        // The mask covers the item bit and the first-bind bit: after setInfo alone the flags are
        // 0x2, so the texts refresh but the listener is not set again.
        val infoChanged = dirtyFlags and 0x6L
        if (infoChanged != 0x0L) {
            // read Info.label
            val label = mInfo?.label
            // read Info.group.entry
            val entry = mInfo?.group?.entry

            if (entry != null) {
                entryName = entry.name
            }
            infoLabel = label
        }
        if (infoChanged != 0L) {
            TextAdapters.setTextIfChanged(mboundView1, infoLabel)
            TextAdapters.setTextIfChanged(mboundView2, entryName)
        }
        // Bit 0x4 is set only in init, so the listener is attached once.
        if (dirtyFlags and 0x4L != 0L) {
            mboundView0.setOnClickListener(mCallback58)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray
        init {
            // Maps view ids to binding slots 3 to 6 of the 7 that mapBindings fills.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.image_container, 3)
            sViewsWithIds.put(R.id.image_contact, 4)
            sViewsWithIds.put(R.id.image_placeholder, 5)
            sViewsWithIds.put(R.id.image_contact_end, 6)
        }
    }
}
