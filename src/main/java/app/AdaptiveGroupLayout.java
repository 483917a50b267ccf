package app;

import android.content.Context;
import android.util.AttributeSet;

/** The root of the exposed collapsible group's layout (app.GroupCollapsibleExposedBinding). */
public class AdaptiveGroupLayout extends android.widget.LinearLayout {
    public AdaptiveGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
