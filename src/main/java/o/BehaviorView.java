package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The behaviour view of an o.ContentLayoutBinding layout. */
public class BehaviorView extends View {
    public BehaviorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
