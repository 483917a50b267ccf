package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row containers of app.WebViewBinding, app.ListItemBinding and app.RecognizerViewBinding; they read none of its members. */
public class RowSection extends LinearLayout {
    public RowSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
