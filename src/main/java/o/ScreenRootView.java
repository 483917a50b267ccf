package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root of the contact options screen (o.ContactOptionsBinding). */
public class ScreenRootView extends FrameLayout {
    public ScreenRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
