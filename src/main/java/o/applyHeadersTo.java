/*
 * Abstract data-binding class exposing a layout's root, frame layouts, text view and image view as
 * fields, with a disk-usage variable whose setter is left abstract for a concrete subclass to
 * implement and bind.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class applyHeadersTo extends ViewDataBinding {
    protected getDiskUsed diskUsage;
    public final RootConstraintLayout property;
    public final FrameLayout layout;
    private View ratingView;
    public final FrameLayout firstLayout;
    public final FrameLayout secondLayout;
    public final PlainTextView tabContainer;
    public final ImageView imageView;

    protected applyHeadersTo(Object bindingComponent, View root, RootConstraintLayout property, FrameLayout layout, View ratingView, FrameLayout firstLayout, FrameLayout secondLayout, PlainTextView tabContainer, ImageView imageView) {
        // Zero is the local observable field count, so the base binding tracks no observable
        // fields for this layout.
        super(bindingComponent, root, 0);
        this.property = property;
        this.layout = layout;
        this.ratingView = ratingView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.tabContainer = tabContainer;
        this.imageView = imageView;
    }

    public abstract void setDiskUsage(getDiskUsed getDiskUsed);
}
