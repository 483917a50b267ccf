package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scale view of the layout ScaleBinding binds; its users call no members of its own.
 */
public class ScaleView extends View {
    public ScaleView(Context context) {
        super(context);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
