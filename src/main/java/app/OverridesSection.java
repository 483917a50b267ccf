package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The overrides view of app.ListItemBinding; it reads none of its members. */
public class OverridesSection extends FrameLayout {
    public OverridesSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
