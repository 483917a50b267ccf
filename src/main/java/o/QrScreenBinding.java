/*
 * Binds a ViewModelHolder to the header icon, label and title of a QR screen layout. Views without
 * ids fill slots 0 to 3 and the id table fills slots 4 to 8. Dirty bit 0 means the view model
 * changed and bit 1 is the initial full bind set by the constructor. executeBindings takes the
 * flags, resolves an ImageBindingResult through the view model's mapper and pushes its image, text
 * source and text into the three views. A null view model or a null result binds nulls.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class QrScreenBinding extends QrScreenBindingBase {
    /**
     * Slots 4 to 8 hold views found by id; the header, icon, label and title are untagged views
     * placed in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ImageView icon;
    private final LabelView label;
    private long mDirtyFlags;
    private final ContainerLayout header;

    static {
        sViewsWithIds.put(R.id.topContainer, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.qrCodeContainer, 6);
        sViewsWithIds.put(R.id.qrCode, 7);
        sViewsWithIds.put(R.id.timer, 8);
    }

    public QrScreenBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }
    
    /**
     * Each cast relies on the slot numbers above. The icon and label are kept as private fields
     * because only this class binds them.
     */
    private QrScreenBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (ImageView)array[7], (FrameLayout)array[6], (LabelView)array[8], (LabelView)array[1], (ToolbarView)array[5], (LinearLayout)array[4]);
        this.mDirtyFlags = -1L;
        this.header = (ContainerLayout)array[0];
        // Clears the layout tag on each bound view now that it is held in a field.
        this.header.setTag(null);
        (this.icon = (ImageView)array[2]).setTag(null);
        (this.label = (LabelView)array[3]).setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 forces the first executeBindings to bind even before a view model is set.
            this.mDirtyFlags = 2L;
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
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean handled;
        // 20 is the variable id shared with notifyPropertyChanged in setViewModel. Any other id
        // returns false, meaning not handled.
        if (20 == n) {
            this.setViewModel((ViewModelHolder)o);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    
    @Override
    public final void setViewModel(final ViewModelHolder viewModel) {
        // Stores the model before marking bit 0, so the rebind that follows reads the new value.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change made during binding sets
            // new bits and triggers another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ViewModelHolder mViewModel = this.mViewModel;
        // Either bit means the views must be refreshed; with both clear nothing is written.
        final long n = mDirtyFlags & 0x3L;
        ImageSource imageSource;
        TextSource textSource;
        String text;
        if (n != 0L) {
            final ImageBindingResult result;
            if (mViewModel != null) {
                // The view model is cast to a Fragment for the resolve call and looked up with the
                // first entry of ViewModelHolder.KEYS.
                result = (ImageBindingResult)mViewModel.mapper.resolve((androidx.fragment.app.Fragment)mViewModel, ViewModelHolder.KEYS[0]);
            } else {
                result = null;
            }
            if (result != null) {
                textSource = result.textSource;
                text = result.text;
                imageSource = result.imageSource;
            } else {
                imageSource = null;
                textSource = null;
                text = null;
            }
        } else {
            imageSource = null;
            textSource = null;
            text = null;
        }
        // Null sources clear the icon, label and title when there is no model or result.
        if (n != 0L) {
            BindingAdapters.bindImage(this.icon, imageSource, null, null, null);
            BindingAdapters.bindText(this.label, textSource);
            TextViewHelper.setTextIfChanged(this.title, text);
        }
    }
}
