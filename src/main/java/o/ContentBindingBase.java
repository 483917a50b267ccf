package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the content frame binding: the frame that holds the content, the root. */
public abstract class ContentBindingBase extends ViewDataBinding {
    public final FrameLayout content;

    protected ContentBindingBase(Object bindingComponent, View root, FrameLayout content) {
        super(bindingComponent, root, 0);
        this.content = content;
    }
}
