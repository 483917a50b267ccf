package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A shortcut of the list-item bindings (ShortcutListBinding); the bindings use nothing of it beyond a view. */
public class ShortcutView extends FrameLayout {
    public ShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
