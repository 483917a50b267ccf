package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the toolbar, title, container, document view, progress bar and confirm
 * button of one layout.
 */
public abstract class ProgressBinding extends ViewDataBinding {

    public final ButtonView btnConfirm;

    public final FrameLayout container;

    public final PdfDocumentView pdfView;

    public final ProgressBar progress;

    public final LabelTextView titleToolbar;

    public final ToolbarView toolbar;

    protected ProgressBinding(Object bindingComponent, View root, ButtonView confirmButton, FrameLayout containerLayout, PdfDocumentView documentView, ProgressBar progressBar, LabelTextView titleView, ToolbarView toolbarView) {
        // No local observable fields.
        super(bindingComponent, root, 0);
        this.btnConfirm = confirmButton;
        this.container = containerLayout;
        this.pdfView = documentView;
        this.progress = progressBar;
        this.titleToolbar = titleView;
        this.toolbar = toolbarView;
    }
}
