/*
 * A Toolbar subclass that adds only the two-argument constructor, so layouts can inflate it with
 * attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar of o.SettingsBaseBinding's layout.
 */
public class ToolbarView extends Toolbar {

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
