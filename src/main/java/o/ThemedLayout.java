package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The root of the statistics settings layout (o.ThemedSettingsBinding); the binding uses nothing of it beyond a view. */
public class ThemedLayout extends LinearLayout {
    public ThemedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
