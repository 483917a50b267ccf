package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The switch of a session list row (o.SessionListBinding's switchView): it shows the row model's checked state. */
public class SwitchWidget extends SwitchCompat {
    public SwitchWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
