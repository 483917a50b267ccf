package o;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The generated base of the toolbar-title layout's binding: its root title bar and title text. */
public abstract class BaseTitleBinding extends ViewDataBinding {
    public final TitleBarView rootLayout;
    public final TextView toolbarTitle;

    protected BaseTitleBinding(Object bindingComponent, View root, TitleBarView rootLayout, TextView toolbarTitle) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.toolbarTitle = toolbarTitle;
    }
}
