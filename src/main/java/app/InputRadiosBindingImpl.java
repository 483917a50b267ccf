/*
 * Data binding for a radio group input: the first bind pass attaches a checked-change listener,
 * and each check is routed back through onChecked to the current presenter, which hides the error
 * text and stores the value mapped from the checked radio id. The presenter comes in through
 * setVariable and is read only when a check happens, so replacing it needs no listener rebinding.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter;

public final class InputRadiosBindingImpl extends InputRadiosBinding implements RadioCheckedListener.OnCheckedListener {

    private static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor around this binding, so the radio group calls back into
     * onChecked.
     */
    private final RadioGroup.OnCheckedChangeListener mCheckedChangeListener;
    private long mDirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the error text is found by id; the root layout and radio group come from layout
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.textError, 2);
    }

    public InputRadiosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 3, null, sViewsWithIds));
    }

    private InputRadiosBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (RadioGroup) bindings[1],
                (TextView) bindings[2]);
        this.mRoot.setTag(null);
        this.mRadioGroup.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built before the dirty bits are set and the rebind requested, so executeBindings finds
        // it already assigned.
        this.mCheckedChangeListener = new RadioCheckedListener(this);
        synchronized (this) {
            // 0x2 marks the initial pass; setVariable adds 0x1 for a presenter change.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable id 20 is the presenter.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            mPresenter = (AEInputRadiosPresenter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AEInputRadiosPresenter presenter = this.mPresenter;
        // Only the initial-pass bit attaches the listener; a later presenter change (flags 0x1)
        // binds nothing, because onChecked reads mPresenter at check time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mRadioGroup.setOnCheckedChangeListener(this.mCheckedChangeListener);
        }
    }

    @Override
    public final void onChecked(int checkedId) {
        // A check made before any presenter is set is ignored.
        AEInputRadiosPresenter presenter = this.mPresenter;
        if (presenter != null) {
            // Hides the error view, then selects the option mapped to the checked id.
            presenter.getRadioBinding().mContainer.setVisibility(8);
            // The checked id is boxed for the lookup in the option id map, and the value found is
            // handed to setValue.
            presenter.setValue(presenter.getOptionIds().get(Integer.valueOf(checkedId)));
        }
    }
}
