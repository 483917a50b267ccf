package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The content container of the navigation layout (NavigationBinding). */
public class NavigationContainerView extends FrameLayout {
    public NavigationContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
