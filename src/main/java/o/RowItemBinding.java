/*
 * Binds an ItemModel to a list row whose views are found partly by binding tag and partly by id.
 * setItem stores the model and requests a rebind. executeBindings attaches a single click listener
 * on the first pass, and each click goes through onClickCallback to whichever ItemModel is stored
 * at that moment.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

/**
 * Binds a row to an ItemModel, and the whole row forwards clicks to the model. Flag bit 0 marks
 * a new item and bit 1 the initial binding.
 */
public final class RowItemBinding extends RowItemBindingBase implements app.ClickCallback.Listener {
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        // Views that are found by id instead of by binding tag
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title, image and description views land in slots 2, 3 and 4 of the five-slot array
        // built by mapBindings.
        sparseIntArray.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.description, 4);
    }

    public RowItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private RowItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 4 (description) goes first as a TextView, slot 3 as the image, slots 1 and 0 as
        // FrameLayouts, and slot 2 (title) last.
        super(component, view, (TextView) objArr[4], (ImageView) objArr[3], (FrameLayout) objArr[1], (FrameLayout) objArr[0], (TextView) objArr[2]);
        // The binding starts fully dirty, and the flags are then narrowed to bit 1 so that only
        // the initial pass runs first.
        this.mDirtyFlags = -1;
        this.rowLayout.setTag((Object) null);
        this.headerView.setTag((Object) null);
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        this.mCallback = new app.ClickCallback(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 20 maps to the item. Any other id returns false.
        if (20 != i) {
            return false;
        }
        setItem((ItemModel) obj);
        return true;
    }

    @Override
    public final void setItem(ItemModel item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemModel item = this.item;
        // A new item alone (flags 1) changes no view here, because the listener reads the item
        // when the row is clicked.
        if ((j & 2) != 0) {
            this.rowLayout.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onClickCallback(int i) {
        ItemModel item = this.item;
        if (item != null) {
            item.onClick();
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
