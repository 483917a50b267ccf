package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.Barrier;

/** The layouts' barrier (barrierBottom): a ConstraintLayout barrier the bindings name under the tree's name. */
public class getValueInclusion extends Barrier {
    public getValueInclusion(Context context) {
        super(context);
    }

    public getValueInclusion(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
