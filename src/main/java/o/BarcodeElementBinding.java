package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEBarcodePresenter;

/**
 * Base binding exposing the barcode element's views, with the presenter held for subclasses.
 */
public abstract class BarcodeElementBinding extends ViewDataBinding {

    public final LabelView tabContainer;

    public final LinearLayout startLayout;

    public final LinearLayout endLayout;

    public final View divider;

    public final ItemView shortcut;

    public final Space spacer;

    public final LabelView firstContainer;
    public final LabelView secondContainer;
    public final LabelView thirdContainer;

    /**
     * Not assigned by this class's constructor.
     */
    protected AEBarcodePresenter presenter;

    /**
     * Arguments are stored in declared order. Parameter names differ from the fields they fill,
     * e.g. separatorLayout becomes startLayout and lybelLayout becomes shortcut.
     */
    protected BarcodeElementBinding(final Object bindingComponent,
                           final View view, final LabelView elementLayout, final LinearLayout separatorLayout,
                           final LinearLayout headerLayout, final View shortcutHeaderLayout, final ItemView lybelLayout,
                           final Space arrowSpace,
                           final LabelView container1, final LabelView container2,
                           final LabelView container3) {
        // 0 local fields means no observable objects are tracked.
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
