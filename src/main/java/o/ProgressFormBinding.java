/*
 * Binds a progress-form layout rooted at a LinearLayout. sViewsWithIds tells mapBindings which
 * slot each id lands in, and the private constructor casts those slots into ProgressBinding's
 * typed fields. After mapping, it tags the view with this binding, marks itself dirty and requests
 * a rebind. executeBindings then only clears the flag, since no variables or fields are bound.
 */
package o;

import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ProgressFormBinding extends ProgressBinding {

    // Index of each view with an id in the mapped bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * The -1 initializer runs after super returns and is then replaced by 1 in the constructor
     * body. The flag stays 1 until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.titleToolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    public ProgressFormBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: index 0 for the root and 1 to 6 for the ids in the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ProgressFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow sViewsWithIds. For example, R.id.btnConfirm maps to 5, so bindings[5]
        // becomes the confirm Button. A view of another type in a slot throws ClassCastException
        // here.
        super(bindingComponent, view, (Button) bindings[5], (FrameLayout) bindings[3], (FrameLayout) bindings[4],
                (ProgressBar) bindings[6], (TextView) bindings[2], (Toolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done.
        this.rootLayout.setTag((Object)null);
        // Stores this binding under R.id.dataBinding so that DataBindingUtil can find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing its value.
        return true;
    }
}
