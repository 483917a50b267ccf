package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The footer layout of the list-item binding (ShortcutListBinding). */
public class InnerLayout extends LinearLayout {
    public InnerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
