/*
 * Binds an action item row: the presenter set as variable 20 supplies the title text, which the
 * next binding pass writes into the title view. Dirty bits in mDirtyFlags carry the work. Bit 0x1
 * marks a new presenter and bit 0x2 marks the first pass the constructor requests. executeBindings
 * takes and clears both bits under the object's lock before it touches any view. The icon, arrow
 * and toggle views are looked up but not bound here.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter;

/**
 * Binding of layout/element_ae_item_action: the element's title becomes the title view's text.
 */
public class AEItemActionBindingImpl extends AEItemActionBinding {

    /**
     * Maps view ids to slots of the array mapBindings fills; slot 0 is the root, so these four
     * views take slots 1 to 4, in the order the super constructor receives them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.toggle, 4);
    }

    private long mDirtyFlags = -1;

    public AEItemActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AEItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial-pass bit is set, so the first executeBindings writes the title even
            // before any presenter arrives.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** Variable 20 is the presenter. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false, so the caller can offer the variable elsewhere.
        if (variableId != 20) {
            return false;
        }
        presenter = (AEItemActionPresenter) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the update, since 0x3 covers both; with no presenter the title is
        // set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            title.setText(presenter == null ? null : presenter.getModel().title.text);
        }
    }
}
