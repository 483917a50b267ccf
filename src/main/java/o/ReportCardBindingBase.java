/*
 * The report card's eight views come from a generated subclass's constructor and are kept as final
 * fields. The view model field is left for the subclass to store and bind.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of a report card (layout report_card) and its view model; o.ReportCardBindingImpl binds them. */
public abstract class ReportCardBindingBase extends ViewDataBinding {
    public final IconButton button1;
    public final TextButton button2;
    public final IconView imageOverlay;
    public final IconView image;
    public final LabelView textView1;
    public final LabelView textView2;
    public final LabelView textView3;
    public final LabelView textView4;
    /**
     * Null until a subclass assigns it; this base never reads it.
     */
    protected ReportViewModel reportViewModel;

    /**
     * Arguments are assigned by position, so swapping image and imageOverlay, or any two of the
     * four LabelViews, still compiles but binds the wrong view.
     */
    protected ReportCardBindingBase(Object bindingComponent, View root, IconButton button1, TextButton button2,
            IconView imageOverlay, IconView image, LabelView textView1, LabelView textView2, LabelView textView3,
            LabelView textView4) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.button1 = button1;
        this.button2 = button2;
        this.imageOverlay = imageOverlay;
        this.image = image;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
