package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The switch of o.SettingsBaseBinding's layout (other files import SwitchCompat under this name).
 */
public class SwitchView extends SwitchCompat {

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
