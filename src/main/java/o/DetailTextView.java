package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A detail text of the reference card layout; o.BindingAdapters.bindDetail shows its value. */
public class DetailTextView extends TextView {
    public DetailTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
