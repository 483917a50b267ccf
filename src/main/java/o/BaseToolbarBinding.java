/*
 * Base for a generated data binding that exposes its variants and detector child layouts as public
 * fields and registers no observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final VariantsLayout variants;
    public final DetectorLayout detector;

    protected BaseToolbarBinding(Object component, View view, VariantsLayout variants, DetectorLayout detector) {
        super(component, view, 0);
        this.variants = variants;
        this.detector = detector;
    }
}
