package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The range view (yRange) of app.ListItemBinding; it reads none of its members. */
public class RangeSection extends FrameLayout {
    public RangeSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
