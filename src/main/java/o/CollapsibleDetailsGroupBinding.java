package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter;

public abstract class CollapsibleDetailsGroupBinding extends ViewDataBinding {
    protected AEGroupCollapsibleDetailsPresenter presenter;
    public final LinearLayout layout;
    public final TabContainer tabContainer;

    protected CollapsibleDetailsGroupBinding(Object obj, View view, LinearLayout linearLayout, TabContainer tabContainer) {
        // Reserves one observable-field slot, so the subclass's onFieldChange receives changes for
        // one observed field.
        super(obj, view, 1);
        this.layout = linearLayout;
        this.tabContainer = tabContainer;
    }
}
