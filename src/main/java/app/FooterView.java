package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The footer of the selection dialog. */
public class FooterView extends LinearLayout {
    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
