/*
 * Holds the view references and the model slot of the image review screen's data binding; a
 * subclass fills the views from the inflated layout and implements setModel to take the element.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Base of the image review binding: a toolbar, the reviewed image on a card, title and message texts and an action button; its variable is the element. */
public abstract class ImageReviewBindingBase extends ViewDataBinding {
    public final LinearLayout bottomContainer;
    public final Button actionButton;
    public final ImageView imgReview;
    public final CardView recognizerCardView;
    public final TextView messageText;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final LinearLayout topContainer;
    /**
     * Stays null until a subclass's setModel stores an element here.
     */
    protected ImageReviewElement model;

    protected ImageReviewBindingBase(Object bindingComponent, View root, LinearLayout bottomContainer, Button actionButton,
            ImageView imgReview, CardView recognizerCardView, TextView messageText, TextView titleText, Toolbar toolbar,
            LinearLayout topContainer) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no field
        // change triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.bottomContainer = bottomContainer;
        this.actionButton = actionButton;
        this.imgReview = imgReview;
        this.recognizerCardView = recognizerCardView;
        this.messageText = messageText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.topContainer = topContainer;
    }

    public abstract void setModel(ImageReviewElement model);
}
