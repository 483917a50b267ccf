package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The icon of app.WebViewBinding and app.ListItemBinding; they read none of its members. */
public class IconSection extends ImageView {
    public IconSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
