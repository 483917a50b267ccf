package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The generated base of the navigation layout's binding: its bottom navigation and content container. */
public abstract class NavigationLayoutBinding extends ViewDataBinding {
    public final BottomNavigationBar bottomNavigation;
    public final NavigationContainerView navigationContainer;

    protected NavigationLayoutBinding(Object bindingComponent, View root, BottomNavigationBar bottomNavigation,
            NavigationContainerView navigationContainer) {
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.navigationContainer = navigationContainer;
    }

    /** ViewDataBinding.mapBindings under the name the binding calls. */
    protected static Object[] mapObject(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }
}
