package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The root layout of the selection dialog. */
public class RootLayout extends LinearLayout {
    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
