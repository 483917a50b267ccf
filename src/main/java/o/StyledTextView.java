package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text of the PIN input layout (title, hint above the input, action text); o.PinInputBindingImpl reads none of its own members. */
public class StyledTextView extends TextView {
    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
