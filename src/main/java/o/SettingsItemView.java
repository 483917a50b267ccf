package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A shortcut row of the settings shortcuts layout (o.SettingsShortcutsBinding's shortcut and secondShortcut); the binding uses nothing of it beyond a view. */
public class SettingsItemView extends FrameLayout {
    public SettingsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
