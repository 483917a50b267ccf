package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** Base of the files-count binding: its one bound view, the root. */
public abstract class FilesCountBindingBase extends ViewDataBinding {
    public final FrameLayout boundView;

    protected FilesCountBindingBase(Object bindingComponent, View root, FrameLayout boundView) {
        super(bindingComponent, root, 0);
        this.boundView = boundView;
    }
}
