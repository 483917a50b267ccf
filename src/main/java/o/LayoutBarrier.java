package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.Barrier;

/** The layouts' barrier (barrierBottom, endTextBarrier): a ConstraintLayout barrier. */
public class LayoutBarrier extends Barrier {
    public LayoutBarrier(Context context) {
        super(context);
    }

    public LayoutBarrier(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
