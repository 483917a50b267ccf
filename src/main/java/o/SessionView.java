package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The session view of an o.ContentLayoutBinding layout. */
public class SessionView extends View {
    public SessionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
