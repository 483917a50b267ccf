/*
 * Keeps the thirteen views of an action tile and its view model for a subclass to bind. These are
 * the title, subtitle, value and note texts, and the two detail texts in their container. They
 * also include the leading image, the indicator, and the end action icon with its spacing views.
 * Unlike a list row, a tile has a leading image and a note but no card or actions container, yet
 * it uses the same ActionTileViewModel type.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/** Base of an action tile's binding (o.ActionTileBindingImpl): its views and its view model. */
public abstract class ActionTileBinding extends ViewDataBinding {
    public final LinearLayout detailsContainer;
    public final PlainTextView detailsPrimaryText;
    public final PlainTextView detailsSecondaryText;
    public final PlainTextView titleText;
    public final PlainTextView subtitleText;
    public final PlainTextView valueText;
    public final ImageView indicatorView;
    public final PlainImageView leadingImage;
    public final PlainTextView noteText;
    /**
     * Held as a Space, the same type as the spacer and action icon container.
     */
    public final Space detailsDivider;
    public final Space actionIconContainer;
    public final Space spacer;
    public final ImageView actionIcon;
    /**
     * Null until a subclass stores one; it is the same view-model type a list row uses.
     */
    protected ActionTileViewModel viewModel;

    protected ActionTileBinding(Object bindingComponent, View root, LinearLayout detailsContainer,
            PlainTextView detailsPrimaryText, PlainTextView detailsSecondaryText, PlainTextView titleText,
            PlainTextView subtitleText, PlainTextView valueText, ImageView indicatorView,
            PlainImageView leadingImage, PlainTextView noteText, Space detailsDivider, Space actionIconContainer,
            Space spacer, ImageView actionIcon) {
        // The 0 registers no observable fields with the base binding.
        super(bindingComponent, root, 0);
        this.detailsContainer = detailsContainer;
        this.detailsPrimaryText = detailsPrimaryText;
        this.detailsSecondaryText = detailsSecondaryText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.indicatorView = indicatorView;
        this.leadingImage = leadingImage;
        this.noteText = noteText;
        this.detailsDivider = detailsDivider;
        this.actionIconContainer = actionIconContainer;
        this.spacer = spacer;
        this.actionIcon = actionIcon;
    }
}
