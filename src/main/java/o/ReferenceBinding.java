package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the reference card binding: two content texts and two detail texts on a clickable card; its variable is the item. */
public abstract class ReferenceBinding extends ViewDataBinding {
    public final ContentTextView primaryContentView;
    public final ContentTextView secondaryContentView;
    public final DetailTextView primaryDetailView;
    public final DetailTextView secondaryDetailView;
    public final ClickableCardView cardView;
    protected ReferenceItem mItem;

    protected ReferenceBinding(Object bindingComponent, View root, ContentTextView primaryContentView,
            ContentTextView secondaryContentView, DetailTextView primaryDetailView, DetailTextView secondaryDetailView,
            ClickableCardView cardView) {
        super(bindingComponent, root, 0);
        this.primaryContentView = primaryContentView;
        this.secondaryContentView = secondaryContentView;
        this.primaryDetailView = primaryDetailView;
        this.secondaryDetailView = secondaryDetailView;
        this.cardView = cardView;
    }
}
