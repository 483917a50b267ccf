/*
 * Abstract base for a generated view binding that tracks no observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
