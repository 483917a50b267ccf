package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The pull-to-refresh container of the pinned layout; o.PinnedLayoutBinding reads none of its members. */
public class PullToRefreshLayout extends FrameLayout {
    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
