/*
 * Holds the child views of a session file row, each handed in once by a subclass constructor and
 * fixed from then on, plus the file the row shows. The file arrives only through the abstract
 * setFile, so a concrete subclass decides how it is stored and applied to the views.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The views of a session file row (layout session_item) and its file; o.SessionItemBinding binds them. */
public abstract class SessionItemBindingBase extends ViewDataBinding {
    public final TextLabel actionView;
    public final ImageView imageView;
    public final TextLabel infoTitle;
    public final ButtonView actionButton;
    public final RootLayout rootLayout;
    public final TextLabel textInfo;
    public final TextLabel title;
    /**
     * The constructor leaves this null, so it stays null until a subclass assigns it.
     */
    protected ItemFile mFile;

    protected SessionItemBindingBase(Object bindingComponent, View root, TextLabel actionView, ImageView imageView,
            TextLabel infoTitle, ButtonView actionButton, RootLayout rootLayout, TextLabel textInfo, TextLabel title) {
        // The zero tells ViewDataBinding that the layout has no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.actionView = actionView;
        this.imageView = imageView;
        this.infoTitle = infoTitle;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.textInfo = textInfo;
        this.title = title;
    }

    public abstract void setFile(ItemFile file);
}
