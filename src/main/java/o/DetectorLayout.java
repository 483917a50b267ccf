package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The detector view of an o.BaseToolbarBinding layout. */
public class DetectorLayout extends View {
    public DetectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
