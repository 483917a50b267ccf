package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text of a helper row (common.HelperBinding's label and caption); the binding reads none of its own members. */
public class TextElementView extends TextView {
    public TextElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
