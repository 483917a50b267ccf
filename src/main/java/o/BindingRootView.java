package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The root view of an item row binding ({@link ItemLabelBindingImpl}). */
public class BindingRootView extends FrameLayout {

    public BindingRootView(Context context) {
        super(context);
    }

    public BindingRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
