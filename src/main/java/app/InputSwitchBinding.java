package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter;

/**
 * Base for the switch input binding. The Impl supplies the views and sets mPresenter. Zero tracked
 * fields means no observable change schedules a rebind.
 */
public abstract class InputSwitchBinding extends ViewDataBinding {

    public final Shortcut mShortcut;
    public final LabelView mProperty;
    public final TabContainer mContainer1;
    public final TabContainer mContainer2;
    public final TabContainer mContainer3;
    public final OverflowIcon mIcon;
    /**
     * Set by subclasses through setVariable and null until then.
     */
    protected AEInputSwitchPresenter mPresenter;

    protected InputSwitchBinding(Object bindingComponent, View root, Shortcut binarySwitch,
            LabelView property,
            TabContainer container1, TabContainer container2, TabContainer container3,
            OverflowIcon icon) {
        super(bindingComponent, root, 0);
        this.mShortcut = binarySwitch;
        this.mProperty = property;
        this.mContainer1 = container1;
        this.mContainer2 = container2;
        this.mContainer3 = container3;
        this.mIcon = icon;
    }
}
