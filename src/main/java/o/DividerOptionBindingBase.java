package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the divider option binding: its layout, the divider and the option's text. */
public abstract class DividerOptionBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final View dividerOptionShrinked;
    public final TextView textView;

    protected DividerOptionBindingBase(Object bindingComponent, View root, LinearLayout rootLayout, View dividerOptionShrinked, TextView textView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.dividerOptionShrinked = dividerOptionShrinked;
        this.textView = textView;
    }
}
