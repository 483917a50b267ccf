/*
 * Data-binding base of the pager screen. It holds the app bar, the collapsing header, the header
 * and mask views, the ViewPager2 with its indicator, and the content containers. It also holds the
 * PageModel whose style the screen shows. The views are fixed at construction, while a subclass
 * sets the model later through setModel.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

/** Base of the pager screen's binding (app.PagerScreenBindingImpl): its views and the page model it binds. */
public abstract class PagerScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout content;
    public final CoordinatorLayout rootLayout;
    public final HeaderView header;
    public final MaskImageView imgMask;
    public final ViewPager2 pager;
    public final PagerIndicatorView pagerIndicator;
    public final ContentContainerView contentContainer;
    public final CollapsingHeaderLayout collapsingHeader;

    /**
     * Null until setModel runs.
     */
    protected PageModel model;

    /**
     * Takes a typed DataBindingComponent, and its views are positional: swapping two FrameLayouts
     * (content and, by type, other frames) would compile but bind the wrong view.
     */
    protected PagerScreenBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, FrameLayout content,
            CoordinatorLayout rootLayout, HeaderView header, MaskImageView imgMask, ViewPager2 pager,
            PagerIndicatorView pagerIndicator, ContentContainerView contentContainer,
            CollapsingHeaderLayout collapsingHeader) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.content = content;
        this.rootLayout = rootLayout;
        this.header = header;
        this.imgMask = imgMask;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
        this.contentContainer = contentContainer;
        this.collapsingHeader = collapsingHeader;
    }

    public abstract void setModel(PageModel model);
}
