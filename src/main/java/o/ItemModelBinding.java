package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding the item layout's views. Subclasses bind an ItemModel through
 * setEventLogger.
 */
public abstract class ItemModelBinding extends ViewDataBinding {

    public final LabelView tabContainer;
    private ItemView shortcut;
    public final ContentLayout destruct;
    public final RootLayout feature;
    private LabelView firstContainer;
    private LabelView secondContainer;
    private LabelView thirdContainer;
    private LabelView fourthContainer;

    protected ItemModel eventLogger;

    /**
     * The view arguments are stored in declared order. Parameter names differ from the fields they
     * fill, e.g. buttonLayout becomes destruct.
     */
    protected ItemModelBinding(Object databindingComponent,
                                          View root, LabelView tabContainer, ItemView clientRootLayout, ContentLayout buttonLayout,
                                          RootLayout container2, LabelView container3, LabelView container4,
                                          LabelView container5, LabelView container6){
        // 0 local fields means this binding tracks no observable objects.
        super(databindingComponent, root, 0);
        this.tabContainer = tabContainer;
        this.shortcut = clientRootLayout;
        this.destruct = buttonLayout;
        this.feature = container2;
        this.firstContainer = container3;
        this.secondContainer = container4;
        this.thirdContainer = container5;
        this.fourthContainer = container6;
    }

    public abstract void setEventLogger(ItemModel treeNodeFormatFactory);

}
