package o;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The app's root layout that its layouts name and its bindings hold.
 */
public class AppRootLayout extends FrameLayout {

    public AppRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
