/*
 * Concrete binding for the card layout. A static table maps eight view ids to slots 1 to 8,
 * mapBindings fills a nine-slot array from the root view, and the constructor casts each slot into
 * the parent's fields. It has no variables, so its only state is the dirty mark that
 * executeBindings clears.
 */
package o;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class MastercardCardBindingImpl extends MastercardCardBinding {
    // Maps view ids to their index in the bindings array.
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Guideline 0 is the root, so tagged views start at 1. That gives nine slots, matching the
        // count passed to mapBindings.
        sparseIntArray.put(R.id.mastercardContainerOpacity, 1);
        viewIds.put(R.id.mastercardBankLogoImage, 2);
        viewIds.put(R.id.mastercardLogoImage, 3);
        viewIds.put(R.id.mastercardStartLine1, 4);
        viewIds.put(R.id.mastercardStartLine3, 5);
        viewIds.put(R.id.mastercardStartLine2, 6);
        viewIds.put(R.id.guideline, 7);
        viewIds.put(R.id.mastercardEndLine3, 8);
    }

    public MastercardCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // viewIds must be filled before any instance is built, and the static block does that when
        // the class loads.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private MastercardCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, becomes property, and the other casts follow viewIds. For example,
        // slot 7 (guideline) is cast to Guideline.
        super(bindingComponent, view, (Guideline) bindings[7], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[8], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        // property is the root from slot 0, so this clears the root's own tag before the binding
        // tag is set on the view.
        this.property.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
