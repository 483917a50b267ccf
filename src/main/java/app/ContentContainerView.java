package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The content container of the pager screen (its start padding follows the page's style). */
public class ContentContainerView extends FrameLayout {
    public ContentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
