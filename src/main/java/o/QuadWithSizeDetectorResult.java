package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view that o.SettingsJsonTransform holds; it uses nothing of it beyond a view. */
public class QuadWithSizeDetectorResult extends View {
    public QuadWithSizeDetectorResult(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
