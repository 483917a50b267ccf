/*
 * Abstract data-binding base that holds the views of a barcode element layout as public final
 * fields, set once in the constructor, plus a presenter that subclasses assign.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodePresenter;

public abstract class BarcodeElementBinding extends ViewDataBinding {

    public final TextView tabContainer;

    public final LinearLayout startLayout;

    public final LinearLayout endLayout;

    public final View divider;

    public final FrameLayout shortcut;

    public final Space spacer;

    public final TextView firstContainer;
    public final TextView secondContainer;
    public final TextView thirdContainer;

    protected AEBarcodePresenter presenter;

    /**
     * Arguments are stored in order, but a parameter's name does not match its field, so the
     * assignments below are the only guide to which view goes where.
     */
    protected BarcodeElementBinding(final Object bindingComponent,
                           final View view, final TextView elementLayout, final LinearLayout separatorLayout,
                           final LinearLayout headerLayout, final View shortcutHeaderLayout, final FrameLayout lybelLayout,
                           final Space arrowSpace,
                           final TextView container1, final TextView container2,
                           final TextView container3) {
        // Zero local fields, so the superclass observes no data here.
        super(bindingComponent, view, 0);
        this.tabContainer = elementLayout;
        this.startLayout = separatorLayout;
        this.endLayout = headerLayout;
        this.divider = shortcutHeaderLayout;
        this.shortcut = lybelLayout;
        this.spacer = arrowSpace;
        this.firstContainer = container1;
        this.secondContainer = container2;
        this.thirdContainer = container3;
    }
}
