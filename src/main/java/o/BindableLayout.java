package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A layout's root view in the bindings. */
public class BindableLayout extends LinearLayout {
    public BindableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
