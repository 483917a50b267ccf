package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The label of the recognizer card layout; app.RecognizerBinding sets its text. */
public class TabContainer extends TextView {
    public TabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
