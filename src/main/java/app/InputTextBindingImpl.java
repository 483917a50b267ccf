/*
 * Binding for a layout with a LinearLayout root, a text input and an icon. It has no bound
 * variables, so a rebind only clears its dirty flag.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class InputTextBindingImpl extends InputTextBinding {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, slot 1 the input and slot
     * 2 the icon, which is why mapBindings allocates 3.
     */
    private static final SparseIntArray ids = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout root;

    static {
        ids.put(R.id.inputText, 1);
        ids.put(com.microblink.library.R.id.icon, 2);
    }

    public InputTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, ids));
    }

    private InputTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (EditText) bindings[1]);
        // All bits are set first, then narrowed to 1 below, so a first rebind stays pending.
        mDirtyFlags = (long) -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.root = linearLayout;
        // The root's tag was used during view lookup and is cleared now that mapping is done.
        this.root.setTag((Object) null);
        // Lets code find this binding from its view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = (long) 1;
        }
        // Schedules the first executeBindings, which clears the flag that hasPendingBindings
        // reports.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == (long) 0) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = (long) 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }
}
