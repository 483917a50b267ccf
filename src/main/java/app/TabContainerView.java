package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The tab containers of app.FeatureContainerBinding's layout; the binding uses nothing of them beyond a view. */
public class TabContainerView extends FrameLayout {
    public TabContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
