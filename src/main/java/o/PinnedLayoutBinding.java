package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/** Base of the pinned layout binding: an app bar with a header in a coordinator, pinned header and footer frames and a pull-to-refresh container; its variable is the page model. */
public abstract class PinnedLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final CoordinatorLayout coordinator;
    public final LinearLayout header;
    public final FrameLayout pinnedFooter;
    public final FrameLayout pinnedHeader;
    public final PullToRefreshLayout pullToRefresh;
    protected BindingModel mDataModel;

    protected PinnedLayoutBinding(Object bindingComponent, View root, AppBarLayout appbarLayout,
            CoordinatorLayout coordinator, LinearLayout header, FrameLayout pinnedFooter, FrameLayout pinnedHeader,
            PullToRefreshLayout pullToRefresh) {
        super(bindingComponent, root, 0);
        this.appbarLayout = appbarLayout;
        this.coordinator = coordinator;
        this.header = header;
        this.pinnedFooter = pinnedFooter;
        this.pinnedHeader = pinnedHeader;
        this.pullToRefresh = pullToRefresh;
    }

    public abstract void setDataModel(BindingModel dataModel);
}
