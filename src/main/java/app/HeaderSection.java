package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The header of app.WebViewBinding; it reads none of its members. */
public class HeaderSection extends LinearLayout {
    public HeaderSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
