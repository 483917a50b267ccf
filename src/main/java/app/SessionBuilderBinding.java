/*
 * Keeps the five views of layout_sim_view as final fields, which a subclass supplies through the
 * constructor, and passes 0 observable fields to ViewDataBinding, so no field change here starts a
 * rebind.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding base of layout_sim_view, the countdown a CountdownView shows over its image. */
public abstract class SessionBuilderBinding extends ViewDataBinding {
    public final ImageView overlay;
    public final TextView countdownText;
    public final TextView hintText;
    public final TextView pendingLabel;
    public final Button startButton;

    /**
     * Protected so that a subclass's setView can store it; nothing in this class reads it.
     */
    protected CountdownView mView;

    protected SessionBuilderBinding(Object bindingComponent, View root, ImageView overlay, TextView countdownText,
            TextView hintText, TextView pendingLabel, Button startButton) {
        super(bindingComponent, root, 0);
        this.overlay = overlay;
        this.countdownText = countdownText;
        this.hintText = hintText;
        this.pendingLabel = pendingLabel;
        this.startButton = startButton;
    }

    public abstract void setView(CountdownView view);
}
