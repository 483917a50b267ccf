package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The switch row (o.AEInputSwitchBinding): a tap on it toggles the switch. */
public class RowLayout extends LinearLayout {
    public RowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
