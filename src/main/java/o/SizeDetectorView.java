package o;

import android.content.Context;
import android.util.AttributeSet;

/** The page indicator of the pager layout as o.PagerBinding's base names it; it is o.QuadWithSizeDetector, so both bindings of the layout read it. */
public class SizeDetectorView extends QuadWithSizeDetector {
    public SizeDetectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
