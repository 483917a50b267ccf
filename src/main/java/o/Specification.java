package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The specification view of the settings shortcuts layout (o.SettingsShortcutsBinding); the binding uses nothing of it beyond a view. */
public class Specification extends FrameLayout {
    public Specification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
