package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout that DownloadMetricsBadgeBinding includes as its native badge. */
public abstract class NativeBadgeBinding extends ViewDataBinding {
    protected NativeBadgeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
