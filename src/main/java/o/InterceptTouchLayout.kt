/*
 * Scroll container that claims every touch event for itself while shouldInterceptTouch is true, so
 * children receive none; otherwise the parent's interception logic decides.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

public class InterceptTouchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollContainerView(context, attrs, defStyleAttr) {

    public var shouldInterceptTouch: Boolean = false

    public override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return shouldInterceptTouch || super.onInterceptTouchEvent(event)
    }

}
