package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The header of the pager screen. */
public class HeaderView extends FrameLayout {
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
