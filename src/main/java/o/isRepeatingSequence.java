/*
 * Base for a data-binding class that exposes a setSupportProgress view as mProgress, with a
 * factory that inflates its layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class isRepeatingSequence extends ViewDataBinding
{
    public final setSupportProgress mProgress;
    
    protected isRepeatingSequence(final Object o, final View view, final setSupportProgress mProgress) {
        super(o, view, 0);
        this.mProgress = mProgress;
    }
    
    public static isRepeatingSequence inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        DataBindingUtil.getDefaultComponent();
        // Passes false for attaching to viewGroup, so the inflated root is returned unattached and
        // the caller adds it itself.
        return (isRepeatingSequence)ViewDataBinding.inflateInternal(layoutInflater, 2131558636, viewGroup, false, null);
    }
}
