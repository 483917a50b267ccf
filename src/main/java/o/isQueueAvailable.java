/*
 * Base for a data-binding class that passes zero to ViewDataBinding's constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class isQueueAvailable extends ViewDataBinding
{
    protected isQueueAvailable(final Object o, final View view) {
        super(o, view, 0);
    }
}
