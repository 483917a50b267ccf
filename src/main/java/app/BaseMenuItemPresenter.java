/*
 * Builds and refreshes the child views of a menu container so they match the menu's visible items,
 * reusing existing children where it can. initForMenu stores the menu. getMenuView then inflates
 * the container once, initializes it with that menu and fills it through updateMenuView.
 * updateMenuView walks the visible items and binds each one through getItemView and the subclass's
 * bindItemView. It then trims leftover children. Submenu and close events go to whatever Callback
 * was set through setCallback.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.microblink.library.R;

import java.util.ArrayList;

public abstract class BaseMenuItemPresenter implements MenuItemPresenter {
    public MenuModel menu;
    public Context menuContext;
    private LayoutInflater menuInflater;
    public MenuViewContainer menuView;
    public Context context;
    public int count;
    public Callback listener;
    private LayoutInflater inflater;
    private int menuLayoutId;
    private int itemLayoutId;

    public BaseMenuItemPresenter(Context context, int menuLayoutRes, int itemLayoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.menuLayoutId = menuLayoutRes;
        this.itemLayoutId = itemLayoutRes;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        // Until getMenuView has created the container, menuView is null and this method does
        // nothing.
        ViewGroup viewGroup = (ViewGroup) this.menuView;
        if (viewGroup != null) {
            int childCount;
            MenuModel currentMenu = this.menu;
            int i = 0;
            // With no menu, i stays 0, so the cleanup loop below removes every child.
            if (currentMenu != null) {
                currentMenu.refreshItems();
                int childIndex = 0;
                ArrayList<MenuEntry> items = this.menu.getVisibleItems();
                childCount = items.size();
                // childIndex advances only for included items, so items that shouldIncludeItem
                // rejects take no child slot. For visible items A, B and C with B rejected, A
                // binds child 0, C binds child 1, and childIndex ends at 2.
                for (int itemIndex = 0; itemIndex < childCount; itemIndex++) {
                    MenuEntry item = items.get(itemIndex);
                    if (shouldIncludeItem(item)) {
                        int insertIndex;
                        MenuEntry oldItem;
                        View childAt = viewGroup.getChildAt(childIndex);
                        if (childAt instanceof MenuViewContainer.ItemView) {
                            oldItem = ((MenuViewContainer.ItemView) childAt).getEntry();
                        } else {
                            oldItem = null;
                        }
                        View itemView = getItemView(item, childAt, viewGroup);
                        // When a reused view now shows a different entry, its pressed state and
                        // drawable animations are cleared so the old item's look does not carry
                        // over.
                        if (item != oldItem) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        if (itemView != childAt) {
                            i4Placeholder();
                        }
                        if (itemView != childAt) {
                            // A view that already has a parent is detached first, because
                            // ViewGroup.addView throws if the child already has a parent.
                            insertIndex = childIndex;
                            ViewGroup parent = (ViewGroup) itemView.getParent();
                            if (parent != null) {
                                parent.removeView(itemView);
                            }
                            ((ViewGroup) this.menuView).addView(itemView, insertIndex);
                        } else {
                            insertIndex = childIndex;
                        }
                        childIndex = insertIndex + 1;
                    }
                }
                i = childIndex;
            }
            // Remove views left over from items that are no longer shown.
            while (i < viewGroup.getChildCount()) {
                // removeExtraView reports whether it removed the view. After a removal, the next
                // child shifts into index i, so i advances only when a subclass keeps the view;
                // otherwise the loop would skip children.
                if (!removeExtraView(viewGroup, i)) {
                    i++;
                }
            }
        }
    }

    /**
     * The passed view is reused only if it is already an ItemView. Otherwise a new item is
     * inflated with attachToRoot false, leaving updateMenuView to insert it.
     */
    public View getItemView(MenuEntry item, View view, ViewGroup viewGroup) {
        MenuViewContainer.ItemView itemView;
        if (view instanceof MenuViewContainer.ItemView) {
            itemView = (MenuViewContainer.ItemView) view;
        } else {
            itemView = (MenuViewContainer.ItemView) this.inflater.inflate(this.itemLayoutId, viewGroup, false);
        }
        bindItemView(item, itemView);
        return (View) itemView;
    }

    public abstract void bindItemView(MenuEntry item, MenuViewContainer.ItemView itemView);

    /**
     * By default every visible item gets a view; subclasses can override this to filter items.
     */
    public boolean shouldIncludeItem(MenuEntry item) {
        return true;
    }

    /**
     * The default removes the child at i and returns true, so the caller keeps the same index.
     */
    public boolean removeExtraView(ViewGroup viewGroup, int i) {
        viewGroup.removeViewAt(i);
        return true;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuModel subMenu) {
        if (this.listener != null) {
            return this.listener.onOpenSubMenu(subMenu == null ? this.menu : subMenu);
        }
        return false;
    }

    @Override
    public void initForMenu(Context context, MenuModel menu) {
        this.menuContext = context;
        this.menuInflater = LayoutInflater.from(this.menuContext);
        this.menu = menu;
    }

    @Override
    public final void setCallback(Callback callback) {
        this.listener = callback;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    public MenuViewContainer getMenuView(ViewGroup viewGroup) {
        if (this.menuView == null) {
            // The container is created only on the first call; later calls return the same
            // instance, whatever viewGroup they pass.
            this.menuView = (MenuViewContainer) this.inflater.inflate(this.menuLayoutId, viewGroup, false);
            this.menuView.initialize(this.menu);
            updateMenuView(true);
        }
        return this.menuView;
    }

    /**
     * These are final and return false, so subclasses cannot take over expanding or collapsing
     * items.
     */
    @Override
    public final boolean collapseItemView(MenuEntry item) {
        return false;
    }

    @Override
    public final boolean expandItemView(MenuEntry item) {
        return false;
    }

    @Override
    public boolean flagItems() {
        return false;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (this.listener != null) {
            this.listener.onMenuClosed(menu, allMenusAreClosing);
        }
    }
}
