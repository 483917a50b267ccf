package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/** A layout's root view in the bindings (they set its tag, content description and click listener). */
public class RootConstraintLayout extends ConstraintLayout {
    public RootConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
