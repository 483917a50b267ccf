/*
 * The constructor maps the two views, marks the click-listener bit dirty and requests a rebind.
 * setVariable stores the presenter and marks the presenter bit. executeBindings takes and clears
 * the flags under the lock, then applies only the parts whose bits were set.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter;
import model.ButtonData;

/**
 * Binding of layout/element_ae_button: the button in the container shows the element's button
 * text, and a click hands its action to the presenter's fragment.
 */
public class ButtonPresenterBindingImpl extends ButtonPresenterBinding {

    private final Button mboundView1;
    /**
     * Bit 0x1 stands for the presenter and bit 0x2 for the one-time click listener; the starting
     * -1 is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;

    public ButtonPresenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped from the layout: index 0 is the container and index 1 is the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ButtonPresenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        container.setTag(null);
        mboundView1 = (Button) bindings[1];
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the listener bit is set, yet the first pass also sets the text, because the 0x3
            // mask covers bit 0x2 as well.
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
        presenter = (AEButtonPresenter) variable;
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
        if ((dirtyFlags & 0x2L) != 0) {
            // With no presenter a click is ignored.
            mboundView1.setOnClickListener(v -> {
                AEButtonPresenter current = presenter;
                if (current != null) {
                    current.getFragment().performAction(current.getModel().button.data.action);
                }
            });
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no presenter the button text is cleared.
            ButtonData data = presenter == null ? null : presenter.getModel().button.data;
            mboundView1.setText(data == null ? null : data.getText());
        }
    }
}
