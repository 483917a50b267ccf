/*
 * Binds a check box row to its presenter. setVariable stores the presenter and marks it dirty, and
 * requestRebind schedules executeBindings. executeBindings clears the dirty bits under the lock
 * and, when a presenter is set, wires the check box's change listener to it. Only the presenter
 * triggers rebinding, since onFieldChange observes nothing.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter;

/**
 * Binding of layout/item_adaptive_input_checkbox: a checked change of the box becomes the
 * presenter's value ("true"/"false").
 */
public class CheckboxBindingImpl extends CheckboxBinding {

    /**
     * Maps each view id to its slot in the three-slot bindings array that the constructor casts
     * from: slot 1 is the check box, slot 2 the icon.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.inputIcon, 2);
    }

    /**
     * The -1 is overwritten to 0x2 in the constructor before any binding runs.
     */
    private long mDirtyFlags = -1;

    public CheckboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks the first binding as pending; setVariable adds bit 0x1 when the
            // presenter changes.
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
        if (variableId != 20) {
            return false;
        }
        checkboxPresenter = (AEInputCheckboxPresenter) variable;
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
        final AEInputCheckboxPresenter presenter = checkboxPresenter;
        // The mask 0x3 runs this on the first binding or after a presenter change. For example,
        // 0x2 from the constructor plus 0x1 from setVariable gives 0x3, which is then cleared to
        // 0. With a null presenter no listener is set.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            // The lambda captures the presenter held at bind time, so a new presenter needs this
            // rebinding to take effect.
            label.setOnCheckedChangeListener((button, checked) -> presenter.setValue(String.valueOf(checked)));
        }
    }
}
