/*
 * Keeps the five row views that a subclass passes in, plus the card item model that the abstract
 * setModel supplies. The subclass decides how the model reaches the views.
 */
package app;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.AppTextView;

/** Base of a card row's binding (app.CardItemBindingImpl): its views and its card. */
public abstract class CardItemBinding extends ViewDataBinding {
    public final AppTextView actionButton;
    public final ImageView imageView;
    public final AppTextView titleView;
    public final ImageView moreButton;
    public final AppTextView subtitleView;
    /**
     * Stays null until a subclass's setModel stores a card.
     */
    protected CardItem model;

    protected CardItemBinding(DataBindingComponent bindingComponent, View root, AppTextView actionButton,
            ImageView imageView, AppTextView titleView, ImageView moreButton, AppTextView subtitleView) {
        // The trailing 0 tells ViewDataBinding that this base observes no fields of its own.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.moreButton = moreButton;
        this.subtitleView = subtitleView;
    }

    public abstract void setModel(CardItem model);
}
