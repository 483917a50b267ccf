package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of the paywall toggle layout that DownloadMetricsBadgeBinding includes four times. */
public abstract class PaywallToggleBinding extends ViewDataBinding {
    protected PaywallToggleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
