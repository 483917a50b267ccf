/*
 * Abstract binding base for a switch input that holds a switch view, a property label, three text
 * views, an icon and a presenter slot, and declares no observable fields.
 */
package app;

import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter;

public abstract class InputSwitchBinding extends ViewDataBinding {

    /**
     * Assigned from the binarySwitch constructor argument.
     */
    public final View mShortcut;
    public final TextView mProperty;
    public final TextView mContainer1;
    public final TextView mContainer2;
    public final TextView mContainer3;
    public final View mIcon;
    /**
     * Protected so subclasses can set it; this class never reads it.
     */
    protected AEInputSwitchPresenter mPresenter;

    protected InputSwitchBinding(Object bindingComponent, View root, View binarySwitch,
            TextView property,
            TextView container1, TextView container2, TextView container3,
            View icon) {
        super(bindingComponent, root, 0);
        this.mShortcut = binarySwitch;
        this.mProperty = property;
        this.mContainer1 = container1;
        this.mContainer2 = container2;
        this.mContainer3 = container3;
        this.mIcon = icon;
    }
}
