/*
 * Abstract binding base that exposes one ScaleBinding child from the inflated layout and declares
 * no observable fields.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import o.ScaleBinding;

public abstract class ScaleLayoutBinding extends ViewDataBinding {
    public final ScaleBinding scale;

    protected ScaleLayoutBinding(Object bindingComponent, View root, ScaleBinding scale) {
        super(bindingComponent, root, 0);
        this.scale = scale;
    }
}
