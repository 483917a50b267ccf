package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The visibility view of app.ListItemBinding; it reads none of its members. */
public class VisibilitySection extends FrameLayout {
    public VisibilitySection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
