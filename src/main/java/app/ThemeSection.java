package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The theme view of app.ListItemBinding; it reads none of its members. */
public class ThemeSection extends FrameLayout {
    public ThemeSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
