/*
 * Abstract data-binding base for a shortcut list item. It keeps two shortcut views, a header, a
 * footer and five title views; the first shortcut and the last two titles stay private. Subclasses
 * implement setItem to bind a ListItemModel.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShortcutListBinding extends ViewDataBinding {
    protected ListItemModel item;
    private ShortcutView primaryShortcut;
    public final ShortcutView secondaryShortcut;
    public final HeaderView header;
    public final InnerLayout footer;
    public final TitleView view1;
    public final TitleView view2;
    public final TitleView view3;
    private TitleView view4;
    private TitleView view5;

    /**
     * Parameters are stored in order into the fields below; the base is told there are zero
     * observable fields.
     */
    protected ShortcutListBinding(Object runtime, View root, ShortcutView shortcutDefault, ShortcutView shortcutMain, HeaderView headerItem, InnerLayout footerItem, TitleView dataView1, TitleView dataView2, TitleView dataView3, TitleView dataView4, TitleView dataView5) {
        super(runtime, root, 0);
        this.primaryShortcut = shortcutDefault;
        this.secondaryShortcut = shortcutMain;
        this.header = headerItem;
        this.footer = footerItem;
        this.view1 = dataView1;
        this.view2 = dataView2;
        this.view3 = dataView3;
        this.view4 = dataView4;
        this.view5 = dataView5;
    }

    public abstract void setItem(ListItemModel item);
}
