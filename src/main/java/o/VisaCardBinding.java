/*
 * View binding for a card layout: it maps the layout's views into slots, hands them to the base
 * class, and tracks pending work with dirtyFlags. It has no variables or observable fields, so
 * executeBindings only clears the flag. The constructor marks one pending bind and requests a
 * rebind, and hasPendingBindings reports true until executeBindings runs.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class VisaCardBinding extends VisaCardBindingBase {
    /**
     * Maps each view id to its slot in the bindings array; the nine entries fill slots 1 to 9, and
     * the size of 10 passed to mapBindings also covers slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.visaCardContainerOpacity, 1);
        sViewsWithIds.put(R.id.defaultCardHeader, 2);
        sViewsWithIds.put(R.id.visaBankLogoImage, 3);
        sViewsWithIds.put(R.id.defaultCardDivider, 4);
        sViewsWithIds.put(R.id.visaStartLine1, 5);
        sViewsWithIds.put(R.id.visaStartLine2, 6);
        sViewsWithIds.put(R.id.visaStartLine3, 7);
        sViewsWithIds.put(R.id.visaLogoImage, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }

    public VisaCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VisaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; for example,
        // the divider from slot 4 comes first.
        super(bindingComponent, root, (View) bindings[4], (LinearLayout) bindings[2], (Guideline) bindings[9], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        this.cardContainer.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag under the lock before requestRebind makes hasPendingBindings report
            // true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flags only ends the pending state reported by
            // hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }
}
