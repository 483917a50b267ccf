/*
 * Data binding for a promo card layout of four views with no bound variables, so executeBindings
 * only clears the dirty flags. The constructor maps the views, tags the root view with this
 * binding and runs the first bind at once.
 */
package o;

import android.widget.FrameLayout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class PromoCardBinding extends PromoCardLayoutBinding {
    /**
     * Maps view ids to their slot in the bindings array; slot 0 is the root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    
    public PromoCardBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, PromoCardBinding.sViewsWithIds));
    }
    
    private PromoCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (FrameLayout)array[0], (ImageView)array[1], (TextView)array[2], (TextView)array[3]);
        this.rootView.setTag((Object)null);
        // Lets this binding be found later from its root view.
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Marks the initial bind as pending; the executeBindings call that follows clears it
            // to 0.
            this.mDirtyFlags = 1L;
        }
        this.executeBindings();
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
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so every change id returns false.
        boolean b = false;
        switch (n) {
            default: {
                return b;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
    
    static {
        sViewsWithIds.put(R.id.promoCardContainerOpacity, 1);
        sViewsWithIds.put(R.id.promoStartLine1, 2);
        sViewsWithIds.put(R.id.promoStartLine2, 3);
    }
}
