package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The generated base of a spacer layout's binding (variable 24, a SpacerItem).
 */
public abstract class SpacerBinding extends ViewDataBinding {
    protected SpacerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
