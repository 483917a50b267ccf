package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the feature row included in o.ReportActionBinding's layout; its views are named by no file.
 */
public abstract class FeatureBinding extends ViewDataBinding {

    protected FeatureBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
