package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The detection-mode view that o.BreadcrumbSource holds; it uses nothing of it beyond a view. */
public class DetectionMode extends View {
    public DetectionMode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
