// Stand-in for the base class the data-binding compiler generates from layout/web_browser.xml.
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The in-app web browser's binding base (o.WebBrowserBinding): its views and its view model. */
public abstract class SettingsSessionData extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never replaced, so holders may keep
     * references to them.
     */
    public final AppButton actionButton;
    public final ImageView backButton;
    public final ImageView forwardButton;
    public final ImageView closeButton;
    public final View divider;
    public final View divider2;
    public final LinearLayout footer;
    public final LabelView loadingView;
    public final LinearLayout navigationView;
    public final ProgressBar progressBar;
    public final RootConstraintLayout rootLayout;
    public final FrameLayout webToobar;
    public final WebView webView;
    /**
     * The constructor does not set this, so it stays null until a subclass's setViewModel assigns
     * it.
     */
    protected WebBrowserViewModel mViewModel;

    /**
     * The order of arguments must match the subclass call. Three ImageView parameters (back,
     * forward, close) and two plain View dividers share a type, so swapped arguments would still
     * compile but wire the wrong views.
     */
    protected SettingsSessionData(DataBindingComponent bindingComponent, View root, AppButton actionButton,
            ImageView backButton, ImageView forwardButton, ImageView closeButton, View divider, View divider2,
            LinearLayout footer, LabelView loadingView, LinearLayout navigationView, ProgressBar progressBar,
            RootConstraintLayout rootLayout, FrameLayout webToobar, WebView webView) {
        // The 1 reserves one observable local field for a subclass to track, so changes in that
        // observable can lead to a rebind.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.closeButton = closeButton;
        this.divider = divider;
        this.divider2 = divider2;
        this.footer = footer;
        this.loadingView = loadingView;
        this.navigationView = navigationView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.webToobar = webToobar;
        this.webView = webView;
    }

    /**
     * Left abstract: how the model is stored and applied to the views is up to the subclass.
     */
    public abstract void setViewModel(WebBrowserViewModel viewModel);
}
