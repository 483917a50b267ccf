package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The property view of app.FeatureContainerBinding's layout; the binding uses nothing of it beyond a view. */
public class PropertyView extends FrameLayout {
    public PropertyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
