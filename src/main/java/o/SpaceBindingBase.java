/*
 * Abstract data-binding base with no members of its own, declaring zero observed local fields for
 * ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpaceBindingBase extends ViewDataBinding {
    protected SpaceBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
