/*
 * Abstraction over an action-bar-style toolbar. It exposes title, icon, logo, navigation mode,
 * menu and overflow-menu control, plus visibility animation, so hosting code can drive different
 * toolbar views the same way.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

public interface ToolbarWrapper {
    boolean canShowOverflowMenu();

    void dismissPopups();

    Context getContext();

    int getDisplayOptions();

    Menu getMenu();

    int getNavigationMode();

    ViewGroup getViewGroup();

    void hideTitle();

    boolean hasExpandedActionView();

    boolean hasIcon();

    boolean isOverflowMenuShowPending();

    boolean isOverflowMenuShowing();

    void saveHierarchyState();

    void setCollapsible(boolean collapsible);

    void setDropdownAdapter(DropdownAdapter dropdownAdapter);

    void setIcon(int resId);

    void setIcon(CharSequence text);

    void setIconDrawable(Drawable drawable);

    void setLogoDrawable(Drawable drawable);

    /**
     * Installs a menu together with the presenter callback that reacts to it.
     */
    void setMenuCallbacks(Menu menu, MenuPresenterHost.MenuPresenterCallback menuPresenterCallback);

    void setMenuPresenters(MenuPresenterHost.MenuPresenterCallback menuPresenterCallback, MenuBuilderHost.MenuBuilderCallback menuBuilderCallback);

    void setNavigationMode(int mode);

    void setTitle(int resId);

    void setTitle(CharSequence title);

    void setVisibility(int visibility);

    void setWindowCallback(Window.Callback callback);

    /**
     * Returns the animator for the visibility change so callers can chain or cancel it.
     */
    ViewPropertyAnimatorCompat setupAnimatorToVisibility(int visibility, long duration);

    boolean showOverflowMenu();
}
