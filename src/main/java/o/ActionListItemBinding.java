/*
 * Keeps the fifteen views of an action list row and the view model that supplies the row's texts,
 * images and actions, for a subclass to bind. The constructor only stores the views in parameter
 * order, so a subclass must pass them in exactly that order. Swapping two views of the same type,
 * such as two of the PlainTextView fields, compiles but binds the wrong view.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/** Base of an action list row's binding (o.ActionListItemBindingImpl): its views and its view model (an ActionListItemViewModel). */
public abstract class ActionListItemBinding extends ViewDataBinding {
    public final LinearLayout containerActions;
    public final LinearLayout detailsContainer;
    public final PlainTextView detailsPrimaryText;
    public final PlainTextView detailsSecondaryText;
    public final PlainTextView titleText;
    public final PlainTextView subtitleText;
    public final PlainTextView valueText;
    public final LayoutBarrier endTextBarrier;
    public final ImageView indicatorView;
    public final DocumentSpecification cardView;
    public final Space marginStart;
    public final Space spacer;
    public final ImageView actionIcon;
    public final Space startImageSpace;
    public final RootConstraintLayout contentContainer;
    /**
     * Typed as the tile's view model, which ActionListItemViewModel aliases, so rows and tiles
     * share one view-model type. It stays null until a subclass stores one.
     */
    protected ActionTileViewModel viewModel;

    protected ActionListItemBinding(Object bindingComponent, View root, LinearLayout containerActions,
            LinearLayout detailsContainer, PlainTextView detailsPrimaryText, PlainTextView detailsSecondaryText,
            PlainTextView titleText, PlainTextView subtitleText, PlainTextView valueText,
            LayoutBarrier endTextBarrier, ImageView indicatorView, DocumentSpecification cardView,
            Space marginStart, Space spacer, ImageView actionIcon, Space startImageSpace,
            RootConstraintLayout contentContainer) {
        // The 0 registers no observable fields with the base binding.
        super(bindingComponent, root, 0);
        this.containerActions = containerActions;
        this.detailsContainer = detailsContainer;
        this.detailsPrimaryText = detailsPrimaryText;
        this.detailsSecondaryText = detailsSecondaryText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.endTextBarrier = endTextBarrier;
        this.indicatorView = indicatorView;
        this.cardView = cardView;
        this.marginStart = marginStart;
        this.spacer = spacer;
        this.actionIcon = actionIcon;
        this.startImageSpace = startImageSpace;
        this.contentContainer = contentContainer;
    }
}
