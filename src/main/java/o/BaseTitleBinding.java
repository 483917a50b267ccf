package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The generated base of the toolbar-title layout's binding: its root title bar and title text. Its
 * implementation speaks the binding API under other names (MediaMetadataCompat = hasPendingBindings,
 * RemoteActionCompatParcelizer = executeBindings, IJ_ = mapBindings, MediaBrowserCompatItemReceiver =
 * requestRebind), which this base hands on to ViewDataBinding's.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {
    public final TitleBarView rootLayout;
    public final TextView toolbarTitle;

    protected BaseTitleBinding(Object bindingComponent, View root, TitleBarView rootLayout, TextView toolbarTitle) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.toolbarTitle = toolbarTitle;
    }

    protected static Object[] IJ_(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
