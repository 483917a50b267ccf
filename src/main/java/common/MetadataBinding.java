/*
 * Data-binding class for a metadata item layout. The constructor takes every view of the inflated
 * layout, text views, spacers, a switcher and containers, and stores each in a field. Subclasses
 * apply a MetadataItem in setModel. fullDocument, spacerTop and spacerBottom are held in private
 * fields, while the other views are public to callers. inflate fetches the default binding
 * component and then inflates the layout resource attached to root.
 */
package common;

import android.widget.FrameLayout;
import android.widget.TextView;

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
    public final FrameLayout property;
    public final View feature;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView actionText;
    public final TextView descriptionText;
    public final TextView infoText;
    public final TextView statusText;
    public final TextView footerText;
    protected MetadataItem model;
    /**
     * Private, unlike the other views, so neither callers nor subclasses can reach these three
     * directly.
     */
    private View fullDocument;
    private Space spacerTop;
    private Space spacerBottom;

    /**
     * Argument order must match what subclasses pass. Many arguments share TextView or
     * Space, so swapping two still compiles and binds the wrong view.
     */
    protected MetadataBinding(Object bindingComponent,
                           View rootView,
                           View fullDocument,
                           FrameLayout property,
                           View feature,
                           View divider,
                           View header,
                           TextView titleText,
                           TextView subtitleText,
                           TextView summaryText,
                           TextView actionText,
                           LinearLayout actionsContainer,
                           TextView descriptionText,
                           TextView infoText,
                           TextView statusText,
                           ViewSwitcher switcher,
                           TextView footerText,
                           LinearLayout footer,
                           Space spacerTop,
                           Space spacerBottom,
                           Space spacerStart,
                           Space spacerEnd,
                           Space spacerMiddle,
                           Space spacerExtra) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, rootView, 0);
        // Assignments follow the parameter order; when a view is added or removed, change the
        // field, the parameter, this assignment and every subclass call together.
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
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is true, so the inflated root is added to root immediately; the resource
        // id is a fixed layout id.
        return ViewDataBinding.inflateInternal(inflater, 2131558794, root, true, null);
    }

    public abstract void setModel(MetadataItem metadata);
}
