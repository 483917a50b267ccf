/*
 * Data binding for a country list item. It maps the layout's views by id into the fields of
 * ItemBindingBase and stores an ItemModel. It also wires a click listener on the root frame that
 * forwards clicks to the model's onClick. Dirty flags track pending work: bit 0x1 marks a changed
 * item, and bit 0x2 marks the listener setup requested by the constructor. executeBindings reads
 * and clears the flags under the object's lock, then attaches the listener only when 0x2 was set.
 */
package o;

import android.widget.TextView;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

public final class CountryItemBinding extends ItemBindingBase implements app.ClickCallback.Listener{

    /**
     * Maps view ids to slots of the bindings array passed to the private constructor; for example,
     * slot 9 becomes the Barrier and slot 5 the country name.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.image, 3);
        sViewIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.flagImage, 4);
        sViewIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.countryName, 5);
        sViewIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.subtitle, 6);
        sViewIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.description, 7);
        sViewIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.descriptionExtra, 8);
        sViewIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.barrierDescription, 9);
    }
    private final View.OnClickListener mCallback;

    public CountryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into a 10-slot array using sViewIds, then delegates to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));

    }
    private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Barrier) bindings[9], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[4], (FrameLayout) bindings[3], (FrameLayout) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[2]);
        rootView.setTag(null);
        contentView.setTag(null);
        root.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        // The single listener is created once here; executeBindings attaches it to the root frame.
        mCallback = new app.ClickCallback(this, 1);
        synchronized(this) {
                // Only the listener bit is set, so the first rebind attaches the click listener;
                // this replaces the field's all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 20 is the item; any other id is rejected by returning false.
        if (20 == variableId) {
            setItem((ItemModel)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ItemModel Item) {
        super.item = Item;
        synchronized(this) {
            // Bit 0x1 records the item change, but executeBindings only acts on bit 0x2, so a new
            // item updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        ItemModel Item = this.item;
        synchronized(this) {
            // Copying and resetting under the lock keeps any flags set by another thread during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootView.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClickCallback(int sourceId) {
        ItemModel Item = this.item;
        // Item != null

        boolean ItemJavaLangObjectNull = false;



        // A click with no item assigned does nothing.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {


            Item.onClick();
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
