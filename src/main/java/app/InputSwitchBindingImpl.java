/*
 * Binds the input switch layout to an AEInputSwitchPresenter: setVariable stores the presenter and
 * sets a dirty bit, and executeBindings, run on the next rebind, installs a listener that writes
 * the switch's checked state into the presenter as a string; synchronized blocks guard
 * mDirtyFlags.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter;

/**
 * Binding of layout/data_value_input_switch: a checked change of the switch becomes the
 * presenter's value ("true"/"false").
 */
public class InputSwitchBindingImpl extends InputSwitchBinding {

    /**
     * Maps the layout's view ids to slots 1 to 6 of the bindings array; slot 0 holds the view
     * whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mShortcut, 1);
        sViewsWithIds.put(R.id.mProperty, 2);
        sViewsWithIds.put(R.id.mContainer1, 3);
        sViewsWithIds.put(R.id.mContainer2, 4);
        sViewsWithIds.put(R.id.mContainer3, 5);
        sViewsWithIds.put(R.id.mIcon, 6);
    }

    private long mDirtyFlags = -1;

    public InputSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InputSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 asks for a first binding pass even before a presenter arrives.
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
        mPresenter = (AEInputSwitchPresenter) variable;
        synchronized (this) {
            // Example: after construction the flags are 0x2; setting the presenter makes them 0x3,
            // so the next executeBindings passes its mask and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AEInputSwitchPresenter presenter = mPresenter;
        // Skipped while the presenter is null, so a pass before setVariable installs nothing; once
        // installed, checking the switch on calls setValue("true").
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            ((CompoundButton) mShortcut).setOnCheckedChangeListener(
                    (button, checked) -> presenter.setValue(String.valueOf(checked)));
        }
    }
}
