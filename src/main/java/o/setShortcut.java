package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The shortcut slots of o.ShortcutTabBinding; it reads none of their members. */
public class setShortcut extends FrameLayout {
    public setShortcut(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
