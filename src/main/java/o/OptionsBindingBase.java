package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Base of the options screen binding: the app version text, the options container, the content view, the root, the spacer and the title. */
public abstract class OptionsBindingBase extends ViewDataBinding {
    public final TextView appVersionText;
    public final LinearLayout optionsContainer;
    public final FrameLayout rootView;
    public final FrameLayout root;
    public final Space spacer;
    public final TextView title;

    protected OptionsBindingBase(Object bindingComponent, View bindingRoot, TextView appVersionText, LinearLayout optionsContainer, FrameLayout rootView, FrameLayout root, Space spacer, TextView title) {
        super(bindingComponent, bindingRoot, 0);
        this.appVersionText = appVersionText;
        this.optionsContainer = optionsContainer;
        this.rootView = rootView;
        this.root = root;
        this.spacer = spacer;
        this.title = title;
    }
}
