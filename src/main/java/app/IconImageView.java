package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The icon of the info header layout; the binding sets its image resource. */
public class IconImageView extends ImageView {
    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
