/*
 * Base binding of the settings shortcuts layout. It holds two tab labels, a specification, two
 * shortcut rows and a root layout as fields fixed at construction, plus a page handler and a UI
 * state that only the abstract setters take in. inflate builds an instance from a layout resource
 * through ViewDataBinding, passing null as the binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.LabelView;

public abstract class SettingsShortcutsBinding extends ViewDataBinding {
    protected SettingsPage.Handler mHandler;
    public final LabelView secondaryTabContainer;
    public final Specification specification;
    public final SettingsItemView secondShortcut;
    public final SettingsItemView shortcut;
    public final LabelView tabContainer;
    private RootConstraintLayout property;
    protected SettingsModel.UiState mUiState;

    /**
     * The parameter order differs from the field order (shortcut comes before property, and
     * secondShortcut is last), so a subclass must pass its views in this signature's order.
     */
    protected SettingsShortcutsBinding(Object obj, View view, LabelView tabContainer, LabelView secondaryTabContainer, Specification specification, SettingsItemView shortcut, RootConstraintLayout property, SettingsItemView secondShortcut) {
        // Zero observable local fields.
        super(obj, view, 0);
        this.tabContainer = tabContainer;
        this.secondaryTabContainer = secondaryTabContainer;
        this.specification = specification;
        this.shortcut = shortcut;
        this.property = property;
        this.secondShortcut = secondShortcut;
    }

    public static SettingsShortcutsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The return value is not used; inflateInternal below still receives null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        // The view is not attached to viewGroup; the caller adds it.
        return (SettingsShortcutsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558615, viewGroup, false, null);
    }

    /**
     * Implemented by the generated subclass, which stores the value and schedules a rebind.
     */
    public abstract void setUiState(SettingsModel.UiState uiState);

    /**
     * Like setUiState, this is left to the subclass; mHandler stays null until it is called.
     */
    public abstract void setHandler(SettingsPage.Handler handler);
}
