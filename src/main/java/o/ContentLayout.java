package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The content layout of an item row (o.ItemRowLayoutBinding's destruct). */
public class ContentLayout extends FrameLayout {
    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
