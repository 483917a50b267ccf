package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** The binding base of the async group's layout (a container of the group's views and a loader shown while it loads): o.LoaderBinding and databinding.ElementAeGroupAsyncUciBinding stand on it. */
public abstract class ArrayBinding extends ViewDataBinding {
    public final LinearLayout groupLayout;
    public final FrameLayout alternateView;

    protected ArrayBinding(Object bindingComponent, View root, LinearLayout container, FrameLayout loader) {
        super(bindingComponent, root, 0);
        this.groupLayout = container;
        this.alternateView = loader;
    }
}
