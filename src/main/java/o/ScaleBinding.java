/*
 * Abstract data-binding base holding one ScaleView from its layout, with zero observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScaleBinding extends ViewDataBinding {
    public final ScaleView portraitScale;

    protected ScaleBinding(Object runtime, View root, ScaleView portraitScale) {
        super(runtime, root, 0);
        this.portraitScale = portraitScale;
    }
}
