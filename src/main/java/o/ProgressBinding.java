/*
 * Holds the views of a screen with a toolbar and its title, a container, a document frame, a
 * progress bar and a confirm button. The constructor only stores them, and a subclass supplies the
 * mapping from a layout.
 */
package o;

import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public final Button btnConfirm;

    public final FrameLayout container;

    public final FrameLayout pdfView;

    public final ProgressBar progress;

    public final TextView titleToolbar;

    public final Toolbar toolbar;

    protected ProgressBinding(Object bindingComponent, View root, Button confirmButton, FrameLayout containerLayout, FrameLayout documentView, ProgressBar progressBar, TextView titleView, Toolbar toolbarView) {
        // Zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.btnConfirm = confirmButton;
        this.container = containerLayout;
        this.pdfView = documentView;
        this.progress = progressBar;
        this.titleToolbar = titleView;
        this.toolbar = toolbarView;
    }
}
