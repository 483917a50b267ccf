package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The destruct view of o.BindingModelViewBinding's layout; the binding uses nothing of it beyond a view. */
public class DestructView extends FrameLayout {
    public DestructView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
