package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The one-layout base of o.createHttpGetRequest: an image with a text under a pinned header. It
 * holds the looked-up views and the model; variables are set through {@link #setVariable(int, Object)}.
 */
public abstract class buildFromJson extends ViewDataBinding {
    public final setDetectFullDocument arrow;
    public final JsonProperty pinnedHeader;
    public final LinearLayout scrollContainer;
    public final JsonGeneratorFeature scrollView;
    public final PlainTextView textView;
    public final ImageView imageView;
    protected isProximityOn model;

    protected buildFromJson(Object bindingComponent, View root, setDetectFullDocument arrow,
            JsonProperty pinnedHeader, LinearLayout scrollContainer, JsonGeneratorFeature scrollView,
            PlainTextView textView, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.arrow = arrow;
        this.pinnedHeader = pinnedHeader;
        this.scrollContainer = scrollContainer;
        this.scrollView = scrollView;
        this.textView = textView;
        this.imageView = imageView;
    }

    /** Sets the model the binding shows. */
    public abstract void setModel(isProximityOn model);
}
