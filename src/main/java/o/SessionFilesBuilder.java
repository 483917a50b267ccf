/*
 * Binding for an info-text layout with no bound variables. The constructor maps three views, with
 * the root at slot 0 and the icon and text placed through VIEWS_WITH_IDS. It then tags the root
 * with this binding and requests a first rebind. executeBindings only clears the dirty flag.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class SessionFilesBuilder extends InfoTextBinding {
    private long mDirtyFlags;
    private static final SparseIntArray VIEWS_WITH_IDS;

    public SessionFilesBuilder(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, VIEWS_WITH_IDS));
    }

    private SessionFilesBuilder(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot numbers match VIEWS_WITH_IDS: slot 1 is cast to ImageView and slot 2 to
        // AppTextView.
        super(bindingComponent, view, (AppTextView) objArr[2], (RootConstraintLayout) objArr[0], (ImageView) objArr[1]);
        this.mDirtyFlags = -1;
        this.listDetailsItemInfo.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the initial pass; once executeBindings runs, hasPendingBindings returns
            // false.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.infoTextIcon, 1);
        VIEWS_WITH_IDS.put(R.id.infoText, 2);
    }
}
