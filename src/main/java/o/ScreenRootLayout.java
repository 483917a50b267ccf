package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The root layout of the PIN digits settings screen (layout pin_digits_settings). */
public class ScreenRootLayout extends FrameLayout {
    public ScreenRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
