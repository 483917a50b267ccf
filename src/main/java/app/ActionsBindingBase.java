/*
 * Gathers the action card's text, image and layout views as public final fields, so code holding
 * the binding reaches them directly. It also keeps the ActionCardViewModel that a subclass binds
 * them from. The constructor only stores each view it receives and gives ViewDataBinding a field
 * count of zero, so no observables are tracked.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.AppTextView;
import o.StyledTextView;

/** Base of the action card's binding (app.ActionsBinding): its views and view model. */
public abstract class ActionsBindingBase extends ViewDataBinding {
    public final AppTextView captionView;
    public final BarrierView barrierEnd;
    public final ShapedImageView actionIconView;
    public final LinearLayout containerActions;
    public final AppTextView titleView;
    public final AppTextView subtitleView;
    public final LinearLayout date;
    public final AppTextView valueView;
    public final AppTextView valueLabelView;
    public final StyledTextView descriptionView;
    public final StyledTextView noteView;
    public final AppTextView hintView;
    public final ImageView pictureView;
    public final CardLayout contentLayout;
    public final Space marginStart;
    /**
     * The view model holds the card's item, its click throttle and the listener that performs the
     * action. Card clicks are meant to go through it.
     */
    protected ActionCardViewModel viewModel;

    /**
     * Many parameters share a type: six AppTextView and two StyledTextView arguments. A caller
     * that swaps two of them still compiles, so the argument order in the super call must match
     * this list exactly.
     */
    protected ActionsBindingBase(DataBindingComponent bindingComponent, View root, AppTextView captionView,
            BarrierView barrierEnd, ShapedImageView actionIconView, LinearLayout containerActions,
            AppTextView titleView, AppTextView subtitleView, LinearLayout date, AppTextView valueView,
            AppTextView valueLabelView, StyledTextView descriptionView, StyledTextView noteView,
            AppTextView hintView, ImageView pictureView, CardLayout contentLayout, Space marginStart) {
        super(bindingComponent, root, 0);
        this.captionView = captionView;
        this.barrierEnd = barrierEnd;
        this.actionIconView = actionIconView;
        this.containerActions = containerActions;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.date = date;
        this.valueView = valueView;
        this.valueLabelView = valueLabelView;
        this.descriptionView = descriptionView;
        this.noteView = noteView;
        this.hintView = hintView;
        this.pictureView = pictureView;
        this.contentLayout = contentLayout;
        this.marginStart = marginStart;
    }
}
