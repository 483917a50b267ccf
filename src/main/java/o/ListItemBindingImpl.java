/*
 * Data binding for a list row with two frames, a title, an image and a description, all bound to
 * one ListItemModel. Setting the item sets flag bit 1 and requests a rebind. The first bind, bit
 * 2, attaches the click callback to the action frame. A click calls onClicked on the current item
 * when there is one.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

public final class ListItemBindingImpl extends ListItemBinding implements app.ClickCallback.Listener {
    /**
     * Maps view ids to slots in the array that mapBindings returns: title to 2, image to 3 and
     * description to 4. Slots 0 and 1, the two frames, are not listed here.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    private final View.OnClickListener callback;
    /**
     * Bit 1 means the item changed and bit 2 means the first bind is due. The value -1 keeps the
     * binding pending until the constructor sets 2.
     */
    private long pendingFlags = -1;

    static {
        VIEW_INDEXES.put(R.id.title, 2);
        VIEW_INDEXES.put(R.id.image, 3);
        VIEW_INDEXES.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.description, 4);
    }

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, VIEW_INDEXES));
    }

    private ListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[4], (ImageView) objArr[3], (FrameLayout) objArr[1],
                (FrameLayout) objArr[0], (TextView) objArr[2]);
        this.actionView.setTag(null);
        this.contentView.setTag(null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        // Built once with id 1 and reused whenever a bind with bit 2 sets the listener.
        this.callback = new app.ClickCallback(this, 1);
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change made during binding sets them
            // again for the next pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        ListItemModel boundItem = this.item;
        // Only the first bind, with flags 2, sets the listener. A later pass with flags 1, an item
        // change alone, binds no views.
        if ((flags & 2) != 0) {
            this.actionView.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void setItem(ListItemModel listItem) {
        this.item = listItem;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        // Uses property id 20 for the item, the same id that setVariable matches.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Any other id returns false, which tells the caller this layout does not own that
        // variable.
        if (20 == variableId) {
            setItem((ListItemModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClickCallback(int sourceId) {
        ListItemModel listItem = this.item;
        // A click before setItem, or after the item is set to null, does nothing.
        if (listItem != null) {
            listItem.onClicked();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
