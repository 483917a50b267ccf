package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root layout of an item row (o.ItemRowLayoutBinding's feature). */
public class RootLayout extends FrameLayout {
    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
