package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The part of a promo banner that takes the banner's click. */
public class ClickableLayout extends LinearLayout {
    public ClickableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
