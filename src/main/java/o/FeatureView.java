package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The feature view of o.BindingModelViewBinding's and app.FeatureContainerBinding's layouts; the bindings use nothing of it beyond a view. */
public class FeatureView extends FrameLayout {
    public FeatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
