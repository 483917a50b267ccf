package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The page indicator of the pager screen. */
public class PagerIndicatorView extends LinearLayout {
    public PagerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
