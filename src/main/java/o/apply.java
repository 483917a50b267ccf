package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class apply extends ViewDataBinding {
    protected shouldScanItf receiver;
    protected setUiOrientation uiOrientation;
    public final setShortcut shortcutOne;
    public final withOverrides overrides;
    public final RootConstraintLayout property;
    public final setShortcut shortcutTwo;
    public final PlainTextView tabContainer;

    protected apply(Object bindingComponent, View root, setShortcut shortcutOne, withOverrides overrides, RootConstraintLayout property, setShortcut shortcutTwo, PlainTextView tabContainer) {
        super(bindingComponent, root, 0);
        this.shortcutOne = shortcutOne;
        this.overrides = overrides;
        this.property = property;
        this.shortcutTwo = shortcutTwo;
        this.tabContainer = tabContainer;
    }

    public static apply inflate(LayoutInflater inflater, ViewGroup container) {
        DataBindingUtil.getDefaultComponent();
        return (apply)ViewDataBinding.inflateInternal(inflater, 2131558540, container, false, null);
    }

    public abstract void setReceiver(shouldScanItf shouldScanItf);
}
