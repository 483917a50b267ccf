package app;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** The default binding component that app.ListItemBinding asks for before it inflates. */
public final class BindingDefaults {
    private BindingDefaults() {
    }

    public static DataBindingComponent read() {
        return DataBindingUtil.getDefaultComponent();
    }
}
