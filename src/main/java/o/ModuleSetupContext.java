package o;

import android.content.Context;
import android.graphics.PointF;

/** The host that a FlingAnimator drives: it takes each frame's value and the end of the fling. */
abstract class ModuleSetupContext {
    StateListener listener;

    abstract Context getContext();

    abstract void applyAnimatedValue(float value, PointF velocity);

    abstract void onAnimationFinished();
}
