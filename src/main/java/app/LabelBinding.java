package app;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the label binding: the label, the root. */
public abstract class LabelBinding extends ViewDataBinding {
    public final TextView label;

    protected LabelBinding(Object bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }
}
