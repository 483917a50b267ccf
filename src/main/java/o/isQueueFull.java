/*
 * Base for a data-binding class that exposes a getDetectionMode view and a protected getBinaries
 * view model to subclasses, plus a factory that inflates its layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class isQueueFull extends ViewDataBinding
{
    public final getDetectionMode mDetectionMode;
    protected getBinaries mViewModel;
    
    protected isQueueFull(final Object o, final View view, final getDetectionMode mDetectionMode) {
        super(o, view, 0);
        this.mDetectionMode = mDetectionMode;
    }
    
    public static isQueueFull inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // Passes false for attaching to viewGroup, so the caller must add the returned root view
        // itself.
        return (isQueueFull)ViewDataBinding.inflateInternal(layoutInflater, 2131558543, viewGroup, false, null);
    }
}
