package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view that o.isQueueFull holds; it uses nothing of it beyond a view. */
public class getDetectionMode extends View {
    public getDetectionMode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
