/*
 * Binds an options card layout to an OptionsCardModel by routing two views' clicks to the current
 * model. The static table maps six layout ids to slots 3 to 8 of the nine-element array that
 * mapBindings fills, and the private constructor hands those views to the superclass. Click
 * listeners are attached in executeBindings only when dirty bit 0x4, set by the constructor, is
 * pending. Each ViewClickCallback carries this binding and an id, 1 or 2, which onCallbackClick
 * uses to pick the model action. setModel only marks bit 0x2, so a new model receives clicks
 * without the listeners being attached again.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class OptionsCardBindingImpl extends OptionsCardBinding implements ViewClickCallback.Listener
{
    /**
     * Maps layout ids to their index in the mapBindings array; indices 0 to 2 are not listed here
     * and are cast in the constructor as the tagged bound views.
     */
    private static final SparseIntArray sViewIds;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Starts at -1, which has every bit set; the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sViewIds = new SparseIntArray();
        OptionsCardBindingImpl.sViewIds.put(R.id.container, 3);
        OptionsCardBindingImpl.sViewIds.put(com.microblink.library.R.id.title, 4);
        OptionsCardBindingImpl.sViewIds.put(com.microblink.library.R.id.image, 5);
        OptionsCardBindingImpl.sViewIds.put(R.id.optionsGroup, 6);
        OptionsCardBindingImpl.sViewIds.put(R.id.optionsContainer, 7);
        OptionsCardBindingImpl.sViewIds.put(R.id.barrierBottom, 8);
    }
    
    public OptionsCardBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Nine slots, because the highest index in sViewIds is 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, OptionsCardBindingImpl.sViewIds));
    }
    
    private OptionsCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, (LayoutBarrier)array[8], (PlainTextView)array[1], (RootConstraintLayout)array[3], (ImageView)array[5], (LinearLayout)array[7], (RadioGroup)array[6], (ScrollContainerView)array[0], (nativeDestruct)array[2], (PlainTextView)array[4]);
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ViewClickCallback(this, 2);
        this.mCallback1 = new ViewClickCallback(this, 1);
        // Bit 0x4 is the initial-bind flag; executeBindings attaches the click listeners only
        // while it is set.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // 20 is the model variable id, the same id setModel passes to notifyPropertyChanged; any
        // id other than 20 or 23 returns false.
        if (20 == variableId) {
            this.setModel((OptionsCardModel)variable);
            return true;
        }
        if (23 == variableId) {
            // Variable 23 has no bound expression; only its type is checked.
            final Boolean flag = (Boolean)variable;
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Reads and clears the flags under the lock, so a setModel that runs after this point sets
        // a fresh bit instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OptionsCardModel model = this.mModel;
        // A model change alone (0x2) does not reach this branch; that is enough because
        // onCallbackClick reads mModel at click time.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback2);
        }
    }
    
    @Override
    public final void onCallbackClick(final int sourceId, final View view) {
        // Id 1 runs onFirstActionClick and id 2 runs onSecondActionClick; any other id, or a null
        // model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final OptionsCardModel model = this.mModel;
                if (model != null) {
                    model.onSecondActionClick();
                    return;
                }
            }
            return;
        }
        final OptionsCardModel model = this.mModel;
        if (model != null) {
            model.onFirstActionClick();
        }
    }
    
    @Override
    public final void setModel(final OptionsCardModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x2 does not reattach listeners in executeBindings; the new model takes effect
            // because clicks read mModel.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
