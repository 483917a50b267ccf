package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The switch of the switch row (o.AEInputSwitchBinding). */
public class ToggleSwitch extends SwitchCompat {
    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
