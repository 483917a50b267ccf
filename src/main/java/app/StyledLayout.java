package app;

import android.content.Context;
import android.util.AttributeSet;

/** A layout of the exposed collapsible group (app.GroupCollapsibleExposedBinding: its header and its content). */
public class StyledLayout extends android.widget.LinearLayout {
    public StyledLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
