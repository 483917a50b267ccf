/*
 * Abstract data-binding base for an item layout: the constructor stores eight views, three of them
 * public, and subclasses implement setEventLogger.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemModelBinding extends ViewDataBinding {

    public final TextView tabContainer;
    /**
     * Private views are reachable only inside this class.
     */
    private FrameLayout shortcut;
    public final FrameLayout destruct;
    public final FrameLayout feature;
    private TextView firstContainer;
    private TextView secondContainer;
    private TextView thirdContainer;
    private TextView fourthContainer;

    protected ItemModel eventLogger;

    /**
     * Arguments map to fields by the assignments below, not by name; container2 goes to feature
     * and container3 to firstContainer.
     */
    protected ItemModelBinding(Object databindingComponent,
                                          View root, TextView tabContainer, FrameLayout clientRootLayout, FrameLayout buttonLayout,
                                          FrameLayout container2, TextView container3, TextView container4,
                                          TextView container5, TextView container6){
        // Zero local fields means the superclass observes nothing here.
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
