package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The generated base of a row layout's binding (variable 24, a RowItem).
 */
public abstract class RowBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected RowBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
