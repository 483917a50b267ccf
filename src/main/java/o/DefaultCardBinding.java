/*
 * Data binding for the default card layout. The static table maps eleven layout IDs to slots 1 to
 * 11 of the array that mapBindings fills. The private constructor casts each slot to the view type
 * the base class takes, with slot 0 cast to ConstraintLayout. The binding has no variables or
 * expressions: dirty flags start set, executeBindings only clears them, and setVariable accepts
 * any value without storing it.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class DefaultCardBinding extends DefaultCardBindingBase {

    /**
     * Lookup from view ID to its index in the bindings array; slot 0 is not listed.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultCardContainerOpacity, 1);
        sViewsWithIds.put(R.id.defaultCardHeader, 2);
        sViewsWithIds.put(R.id.defaultBankLogoImage, 3);
        sViewsWithIds.put(R.id.defaultContactless, 4);
        sViewsWithIds.put(R.id.defaultCardDivider, 5);
        sViewsWithIds.put(R.id.defaultEndLine1, 6);
        sViewsWithIds.put(R.id.defaultStartLine1, 7);
        sViewsWithIds.put(R.id.defaultStartLine2, 8);
        sViewsWithIds.put(R.id.defaultLogoImage, 9);
        sViewsWithIds.put(R.id.defaultStartLine3, 10);
        sViewsWithIds.put(R.id.defaultEndLine3, 11);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until the constructor narrows it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public DefaultCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // 12 is the array size: slot 0 plus the eleven IDs in the table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private DefaultCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot numbers. For
        // example, slot 3 (defaultBankLogoImage) is passed first and slot 0 second.
        super(dataBindingComponent, view, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (View) bindings[5], (LinearLayout) bindings[2], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[11], (ImageView) bindings[9], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[10]);
        // Clears the root's tag, then tags view with this binding under R.id.dataBinding so the
        // binding can be found from the view.
        this.mRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit under the same lock that hasPendingBindings and
        // executeBindings use.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // Schedules the initial rebind.
        requestRebind();

    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // This layout has no bound expressions, so only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    /**
     * No observable fields are registered, so no change ever calls for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable as handled and ignores its value, since the layout binds none.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {

        return true;

    }

}
