package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/** The generated base of the single-line layout's binding (variable 24, a SingleLineListener). */
public abstract class SingleLineLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected SingleLineLayoutBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
