/*
 * Abstract binding for a screen with a toolbar. A subclass passes in a content frame, a linear
 * layout, the title text, the toolbar and its container frame, and the constructor keeps each one
 * in a field.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class Settings extends ViewDataBinding {
    public final AppTextView titleToolbar;
    private FrameLayout toolbarContainer;
    public final LinearLayout activityFragmentNavigationItemOffline;
    public final FrameLayout activityFragmentScrollToContentView;
    public final AppToolbar activityFragmentTutorialStartDrawer;

    /**
     * The first FrameLayout goes to activityFragmentScrollToContentView and the last to the
     * private toolbarContainer, so the two frames must not be swapped.
     */
    protected Settings(Object obj, View view, FrameLayout frameLayout, LinearLayout linearLayout, AppTextView titleView, AppToolbar toolbar, FrameLayout frameLayout2) {
        super(obj, view, 0);
        this.activityFragmentScrollToContentView = frameLayout;
        this.activityFragmentNavigationItemOffline = linearLayout;
        this.titleToolbar = titleView;
        this.activityFragmentTutorialStartDrawer = toolbar;
        this.toolbarContainer = frameLayout2;
    }
}
