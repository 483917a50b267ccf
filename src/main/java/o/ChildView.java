package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The first root view of the merged child layout; o.ChildBinding keeps it as its root view. */
public class ChildView extends FrameLayout {
    public ChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
