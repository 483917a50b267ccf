/*
 * Abstract binding base that holds a property binding, a shortcut binding and five tab bindings,
 * plus a presenter and an enabled flag for subclasses to bind.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter;

public abstract class ProductStateBinding extends ViewDataBinding {
    public final PropertyBinding property;
    public final TabBinding tabFive;
    public final TabBinding tabFour;
    public final TabBinding tabOne;
    public final TabBinding tabThree;
    public final TabBinding tabTwo;
    public final ShortcutBinding shortcut;

    /**
     * Protected and unset here; subclasses assign it.
     */
    protected AEProductStatePresenter presenter;
    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    protected Boolean enabled;

    /**
     * The parameter order differs from the field order: shortcut comes between tabFour and tabOne,
     * so callers must pass the views in this order.
     */
    protected ProductStateBinding(Object bindingComponent, View root, PropertyBinding property, TabBinding tabFive, TabBinding tabFour, ShortcutBinding shortcut, TabBinding tabOne, TabBinding tabThree, TabBinding tabTwo) {
        // 0 is the count of observable local fields, so the base tracks none.
        super(bindingComponent, root, 0);

        this.property = property;
        this.tabFive = tabFive;
        this.tabFour = tabFour;
        this.shortcut = shortcut;
        this.tabOne = tabOne;
        this.tabThree = tabThree;
        this.tabTwo = tabTwo;

    }

    public abstract void setEnabled(Boolean enabled);
}
