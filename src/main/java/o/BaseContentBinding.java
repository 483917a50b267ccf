package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the content item binding: an image, a title and a subtitle; its variables are the item and the alternate flag. */
public abstract class BaseContentBinding extends ViewDataBinding {
    public final RootContainer rootContainer;
    public final View spacer;
    public final LabelView titleView;
    public final LabelView subtitleView;
    protected Boolean mAlternate;
    protected InfoItem mItem;

    protected BaseContentBinding(Object bindingComponent, View root, RootContainer rootContainer, View spacer,
            LabelView titleView, LabelView subtitleView) {
        super(bindingComponent, root, 0);
        this.rootContainer = rootContainer;
        this.spacer = spacer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setAlternate(Boolean alternate);

    public abstract void setItem(InfoItem item);
}
