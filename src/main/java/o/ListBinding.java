package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a list screen with header, search, recycler, two shortcut buttons, titles
 * and toolbar; sectionView stays private.
 */
public abstract class ListBinding extends ViewDataBinding {

    private SectionView sectionView;

    public final HeaderView theme;

    public final FrameLayout container;

    public final ShortcutButton primaryButton;

    public final ShortcutButton secondaryButton;

    public final androidx.recyclerview.widget.RecyclerView recycler;

    public final SearchView search;

    public final LabelTextView titleText;

    public final LabelTextView subtitleText;

    public final ToolbarView toolbar;

    /**
     * Only item has an abstract setter here; organization has none.
     */
    protected ListScreenModel item;

    protected ListScreenHandler organization;

    protected ListBinding(Object bindingComponent, View root, SectionView section, HeaderView headerView, FrameLayout containerLayout, ShortcutButton primary, ShortcutButton secondary, androidx.recyclerview.widget.RecyclerView recyclerView, SearchView searchView, LabelTextView title, LabelTextView subtitle, ToolbarView toolbarView) {
        // No local observable fields.
        super(bindingComponent, root, 0);
        this.sectionView = section;
        this.theme = headerView;
        this.container = containerLayout;
        this.primaryButton = primary;
        this.secondaryButton = secondary;
        this.recycler = recyclerView;
        this.search = searchView;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.toolbar = toolbarView;
    }

    public abstract void setItem(ListScreenModel item);
}
