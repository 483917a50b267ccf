package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

/** The pager of the pager layout (PagerLayoutBinding). */
public class AdaptiveViewPager extends ViewPager {
    public AdaptiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
