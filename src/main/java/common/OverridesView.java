package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The overrides view of a helper row (common.HelperBinding); the binding uses nothing of it beyond a view. */
public class OverridesView extends View {
    public OverridesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
