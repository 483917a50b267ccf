package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import common.SegmentedScanView;

/** Base of the segmented scan view's binding: the container, the scroll view and the segmented scan view. */
public abstract class SegmentedScanLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final NestedScrollView scrollView;
    public final SegmentedScanView segmentedScan;

    protected SegmentedScanLayoutBinding(Object bindingComponent, View bindingRoot, LinearLayout container, NestedScrollView scrollView, SegmentedScanView segmentedScan) {
        super(bindingComponent, bindingRoot, 0);
        this.container = container;
        this.scrollView = scrollView;
        this.segmentedScan = segmentedScan;
    }
}
