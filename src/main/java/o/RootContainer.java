package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The inner root container of the content item layout; o.ContentBinding reads none of its members. */
public class RootContainer extends FrameLayout {
    public RootContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
