package o;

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
}
