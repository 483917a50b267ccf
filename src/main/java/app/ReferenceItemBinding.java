package app;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a reference page's binding (app.ReferenceItemBindingImpl): its card, image, action icon,
 * title and subtitle, and the reference view it shows.
 */
public abstract class ReferenceItemBinding extends ViewDataBinding {
    public final ImageView actionIcon;
    public final ReferenceCard card;
    public final ImageView image;
    public final LabelTextView title;
    public final LabelTextView subtitle;
    protected ReferenceListPresenter.ReferenceView item;

    protected ReferenceItemBinding(Object bindingComponent, View root, ImageView actionIcon, ReferenceCard card,
            ImageView image, LabelTextView title, LabelTextView subtitle) {
        super(bindingComponent, root, 0);
        this.actionIcon = actionIcon;
        this.card = card;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(ReferenceListPresenter.ReferenceView item);
}
