/*
 * Pushes the text of an AELabelPresenter's model into the label's TextView. The constructor maps
 * the two views and schedules a first bind, setVariable stores the presenter and schedules
 * another, and executeBindings does the work. The dirty flags, guarded by the instance lock, are
 * shared by these three steps.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter;

/**
 * Binding of layout/element_ae_label: the model's text becomes the text of the label inside the
 * container.
 */
public class LabelElementBindingImpl extends LabelElementBinding {

    private final TextView mboundView1;
    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means the first bind is pending; -1 marks
     * everything dirty until the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public LabelElementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: slot 0 is the FrameLayout container and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LabelElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        container.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The first pass runs even with no presenter set, so the label starts with null text.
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
        presenter = (AELabelPresenter) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The 0x3 mask runs this step for either bit; a null presenter clears the text.
            mboundView1.setText(presenter == null ? null : presenter.getModel().text.text);
        }
    }
}
