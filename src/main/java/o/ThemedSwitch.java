package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;

/** The statistics switch of o.ThemedSettingsBinding's layout (checkBox): its checked changes go to the bound fragment. */
public class ThemedSwitch extends SwitchCompat {
    public ThemedSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
