/*
 * Data-binding holder for a screen with a WebView, a header section, an icon and two row sections.
 * Only the header, the icon and the web view are public, while the layout, the scroll container
 * and the rows are kept private.
 */
package app;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import o.ScrollContainerView;

public abstract class WebViewBinding extends ViewDataBinding {
    /**
     * This starts as null because the constructor leaves it unset, and it is filled only through
     * the abstract setter.
     */
    protected QueueFileElement queueElement;
    public final HeaderSection destruct;
    public final IconSection icon;
    public final WebView webView;
    private LinearLayout layout;
    private ScrollContainerView feature;
    private RowSection container;
    private RowSection secondaryContainer;
    
    protected WebViewBinding(final Object o, final View view, final HeaderSection destruct, final LinearLayout layout, final ScrollContainerView feature, final IconSection icon, final RowSection container, final RowSection secondaryContainer, final WebView webView) {
        super(o, view, 0);
        this.destruct = destruct;
        this.layout = layout;
        this.feature = feature;
        this.icon = icon;
        this.container = container;
        this.secondaryContainer = secondaryContainer;
        this.webView = webView;
    }
    
    public abstract void setQueueElement(final QueueFileElement p0);
}
