/*
 * Abstract data-binding base that adds nothing to ViewDataBinding and declares zero observed local
 * fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
    protected SimpleBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
