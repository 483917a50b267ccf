package o;

import android.content.Context;
import android.util.AttributeSet;

/** The pager of the pager layout as o.PagerBinding's base names it; it is o.AdaptiveViewPager, so both bindings of the layout read it. */
public class VariantsView extends AdaptiveViewPager {
    public VariantsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
