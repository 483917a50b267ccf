package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text of the info header layout (its title and description); the binding reads none of its own members. */
public class LabelTextView extends TextView {
    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
