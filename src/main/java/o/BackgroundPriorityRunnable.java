/*
 * Abstract data-binding class that holds the views of one layout as fields and leaves model
 * binding to subclasses.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BackgroundPriorityRunnable extends ViewDataBinding {

    /**
     * Set by subclasses through setModel; this class never reads it.
     */
    protected Model model;
    public final TabContainer tabBar;
    public final AppBar toolbar;
    public final LinearLayout contentLayout;

    public final TabContainer tabStrip;
    /**
     * Kept private with no accessor, unlike the other views.
     */
    private RelativeLayout rootLayout;

    public final TabContainer tabLayout;
    protected BackgroundPriorityRunnable(Object dataBindingComponent, View root, TabContainer tabContainer, AppBar appbarLayout, LinearLayout mainContent, TabContainer tabs, Header header, Shortcut pageIndicator, LinearLayout buttonsLayout, Badge errorView, Placeholder progressLayout, RelativeLayout rootLayout, TabContainer tabStrip) {
        // Zero tells ViewDataBinding there are no observable local fields to track.
        super(dataBindingComponent, root, 0);
        // Subclasses must pass views in this order: the eighth argument becomes shortcut, the
        // ninth footerLayout, the tenth badge and the eleventh placeholder.
        this.tabBar = tabContainer;
        this.toolbar = appbarLayout;
        this.contentLayout = mainContent;
        this.tabLayout = tabs;
        this.header = header;
        this.shortcut = pageIndicator;
        this.footerLayout = buttonsLayout;
        this.badge = errorView;
        this.placeholder = progressLayout;
        this.rootLayout = rootLayout;
        this.tabStrip = tabStrip;
    }

    public final Header header;

    public abstract void setModel(Model cardModel);

    public final LinearLayout footerLayout;

    public final Shortcut shortcut;

    public final Placeholder placeholder;

    public final Badge badge;
}
