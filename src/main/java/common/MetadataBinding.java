package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

public abstract class MetadataBinding extends ViewDataBinding {
    public final LinearLayout actionsContainer;
    public final ViewSwitcher switcher;
    public final View divider;
    public final View header;
    public final LinearLayout footer;
    public final Space spacerStart;
    public final Space spacerEnd;
    public final Space spacerMiddle;
    public final Space spacerExtra;
    public final PropertyView property;
    public final FeatureView feature;
    public final TextElementView titleText;
    public final TextElementView subtitleText;
    public final TextElementView summaryText;
    public final TextElementView actionText;
    public final TextElementView descriptionText;
    public final TextElementView infoText;
    public final TextElementView statusText;
    public final TextElementView footerText;
    protected MetadataItem model;
    private FullDocumentView fullDocument;
    private Space spacerTop;
    private Space spacerBottom;

    /**
     * Argument order must match what subclasses pass. Many arguments share TextElementView or
     * Space, so swapping two still compiles and binds the wrong view.
     */
    protected MetadataBinding(Object bindingComponent,
                           View rootView,
                           FullDocumentView fullDocument,
                           PropertyView property,
                           FeatureView feature,
                           View divider,
                           View header,
                           TextElementView titleText,
                           TextElementView subtitleText,
                           TextElementView summaryText,
                           TextElementView actionText,
                           LinearLayout actionsContainer,
                           TextElementView descriptionText,
                           TextElementView infoText,
                           TextElementView statusText,
                           ViewSwitcher switcher,
                           TextElementView footerText,
                           LinearLayout footer,
                           Space spacerTop,
                           Space spacerBottom,
                           Space spacerStart,
                           Space spacerEnd,
                           Space spacerMiddle,
                           Space spacerExtra) {
        // The trailing 0 is the number of observable fields this binding tracks, so none are
        // observed.
        super(bindingComponent, rootView, 0);
        // fullDocument, spacerTop and spacerBottom stay private, while every other view is exposed
        // as a public final field.
        this.fullDocument = fullDocument;
        this.property = property;
        this.feature = feature;
        this.divider = divider;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.actionText = actionText;
        this.actionsContainer = actionsContainer;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.switcher = switcher;
        this.footerText = footerText;
        this.footer = footer;
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.spacerStart = spacerStart;
        this.spacerEnd = spacerEnd;
        this.spacerMiddle = spacerMiddle;
        this.spacerExtra = spacerExtra;
    }

    public static MetadataBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The default component is fetched, but its result is not used; the inflation below passes
        // null as the component.
        DataBindingDefaults.getDefaultComponent();
        // The true argument attaches the inflated view to root at once.
        return ViewDataBinding.inflateInternal(inflater, 2131558794, root, true, null);
    }

    /**
     * A subclass implements this to map the item onto the views.
     */
    public abstract void setModel(MetadataItem metadata);
}
