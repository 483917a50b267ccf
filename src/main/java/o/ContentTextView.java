package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A content text of the reference card layout; o.BindingAdapters.bindContent shows its value. */
public class ContentTextView extends TextView {
    public ContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
