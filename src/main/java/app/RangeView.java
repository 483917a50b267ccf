package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The range view of an app.RangeBinding layout. */
public class RangeView extends View {
    public RangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
