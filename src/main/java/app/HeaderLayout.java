package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The root of the info header layout; the binding reads none of its own members. */
public class HeaderLayout extends LinearLayout {
    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
