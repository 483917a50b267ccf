/*
 * Abstract data-binding base for an item list layout. Subclasses pass in the toggle, header,
 * container, extra and title views, and both toggles, header and extra are public. The ViewModel
 * is held in a protected field, and setViewModel is left to subclasses.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListBinding extends ViewDataBinding {
    public final ToggleView toggleOn;
    public final ToggleView toggleOff;
    public final HeaderView header;
    private ContainerView container;
    public final ExtraView extra;
    private TitleView title;

    protected ViewModel viewModel;

    protected ItemListBinding(Object bindingComponent, View root, ToggleView toggleOn,
          ToggleView toggleOff, HeaderView header, ContainerView container, ExtraView extra,
          TitleView title) {
        super(bindingComponent, root, 0);
        this.toggleOn = toggleOn;
        this.toggleOff = toggleOff;
        this.header = header;
        this.container = container;
        this.extra = extra;
        this.title = title;
    }

    public abstract void setViewModel(ViewModel viewModel);

}
