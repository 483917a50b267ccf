/*
 * Binds a settings layout rooted at a LinearLayout. sViewsWithIds assigns slots 1 to 7 to the
 * toolbar and the two rows, mapBindings fills an eight-slot array, and the private constructor
 * casts each slot into SettingsBaseBinding's fields. It then tags the view with this binding and
 * requests a rebind. Since no variables or observed fields exist, executeBindings only clears the
 * dirty flag.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class SettingsBinding extends SettingsBaseBinding {

    // Index of each view with an id in the mapped bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * The -1 initializer is overwritten with 1 in the constructor body. It stays 1 until
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textTitleConnect, 2);
        sViewsWithIds.put(R.id.textSubtitleConnect, 3);
        sViewsWithIds.put(R.id.switchConnect, 4);
        sViewsWithIds.put(R.id.textTitlePrimary, 5);
        sViewsWithIds.put(R.id.textSubtitlePrimary, 6);
        sViewsWithIds.put(R.id.switchPrimary, 7);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: index 0 for the root and 1 to 7 for the ids in the table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order. switchConnect is slot 4 and switchPrimary slot
        // 7, the subtitles are 3 and 6, the titles 2 and 5, and the toolbar 1. Any view of another
        // type throws ClassCastException here.
        super(bindingComponent, view, (SwitchView) bindings[4], (SwitchView) bindings[7], (LabelTextView) bindings[3],
                (LabelTextView) bindings[6], (LabelTextView) bindings[2], (LabelTextView) bindings[5], (ToolbarView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done.
        this.rootLayout.setTag((Object)null);
        // Stores this binding under R.id.dataBinding so that DataBindingUtil can find it from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set after super returns so hasPendingBindings reports pending work until
            // executeBindings clears it.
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
        // Returns false for every field, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing or binding its value.
        return true;
    }
}
