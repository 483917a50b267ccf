package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scroll view of o.ThemedSettingsBinding's layout; the binding uses nothing of it beyond a view. */
public class ThemedScrollView extends ScrollView {
    public ThemedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
