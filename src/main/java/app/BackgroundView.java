package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The coloured root of the color item layout; app.ColorItemBindingImpl sets its background colour. */
public class BackgroundView extends LinearLayout {
    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
