package o;

import android.content.Context;
import android.util.AttributeSet;

/** The root layout of a bound row (o.ItemRowBinding). */
public class BindingRootLayout extends android.widget.LinearLayout {
    public BindingRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
