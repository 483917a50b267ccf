package o;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** The default binding component that o.ProgressTabsBinding asks for before it inflates. */
public final class BindingComponents {
    private BindingComponents() {
    }

    public static DataBindingComponent getDefault() {
        return DataBindingUtil.getDefaultComponent();
    }
}
