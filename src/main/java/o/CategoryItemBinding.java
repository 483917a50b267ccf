/*
 * Binds one split-category row: mapBindings fills a seven-slot array with the root layout and six
 * child views, the base class receives six of them, and the view is tagged with this binding.
 * Later code holding only the view can look that tag up to find the binding. The binding pass sets
 * no view content; it only clears the pending flag. setVariable reports success only for variable
 * id 8.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;

public final class CategoryItemBinding extends CategoryItemBindingBase {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root and has no
     * entry.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long mDirtyFlags;
    private final AppRootLayout rootLayout;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots cover the root at 0 plus the six id-mapped views at 1 to 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    private CategoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the slot set in the static block, e.g. slot 5 holds the btnDelete
        // view and is passed first.
        super(bindingComponent, view, (AppImageView) bindings[5], (View) bindings[6], (AppImageView) bindings[1], (AppEditText) bindings[4], (AppTextInputLayout) bindings[3], (AppTextView) bindings[2]);
        // All bits are set while fields are wired up; the synchronized block below narrows this.
        mDirtyFlags = -1L;
        rootLayout = (AppRootLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the only flag. Setting it before the closing call makes hasPendingBindings
            // report one pending pass.
            mDirtyFlags = 2L;
        }
        // Schedules executeBindings, which clears the flag set above.
        requestRebind();
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        if (8 == i) {
            AESplitTransactionPresenter.SplitCategoryData item = (AESplitTransactionPresenter.SplitCategoryData) value;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        return;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change ever triggers a rebind.
        return false;
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imageCategory, 1);
        VIEWS_WITH_IDS.put(R.id.textCategoryName, 2);
        VIEWS_WITH_IDS.put(R.id.inputAmountLayout, 3);
        VIEWS_WITH_IDS.put(R.id.inputAmount, 4);
        VIEWS_WITH_IDS.put(R.id.btnDelete, 5);
        VIEWS_WITH_IDS.put(R.id.divider, 6);
    }
}
