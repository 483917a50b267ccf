package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The page indicator of the pager layout (PagerLayoutBinding's pagerIndicator); the binding uses nothing of it beyond a view. */
public class QuadWithSizeDetector extends View {
    public QuadWithSizeDetector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
