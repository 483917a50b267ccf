package o;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class DataBinding extends FrameLayoutBinding {

    
    public DataBinding(DataBindingComponent component, View view) {
        this(component, view, mapBoundViews(component, view, 1, null, null));
    }

    private DataBinding(DataBindingComponent component, View view, Object boundViews[]) {
        super(component, view, (FrameLayout)boundViews[0]);
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void applyBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0L;
        }
    }

    
    @Override
    public final boolean onObservableChange(int i, Object obj, int j)
    {
        return false;
    }

    
    @Override
    public final boolean bindVariable(int i, Object obj)
    {
        return true;
    }

    // Non-zero while bindings are pending.
    private long dirtyFlags = -1L;
}
