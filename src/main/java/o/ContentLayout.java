package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The content container of the PIN input layout and of an item row (o.PinInputBinding, o.ItemRowLayoutBinding); they read none of its members. */
public class ContentLayout extends LinearLayout {
    public ContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
