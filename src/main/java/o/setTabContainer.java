package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The text rows of the element bindings (o.ShortcutTabBinding and the action rows); they read none of its members. */
public class setTabContainer extends TextView {
    public setTabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
