/*
 * Lets horizontal drags pass to child views by declining to intercept them. The down event records
 * where the gesture starts. Each move measures the horizontal and vertical travel from that point,
 * and once the horizontal travel exceeds both the touch slop and the vertical travel, the layout
 * returns false. All other events use FrameLayout's default handling.
 */
package common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Does not intercept mainly horizontal drags beyond the touch slop, so children can handle them.
 */
class HorizontalSwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent) = when (ev.action) {
        MotionEvent.ACTION_DOWN -> {
            MotionEvent.obtain(ev).apply {
                downX = x
                downY = y
                recycle()
            }
            super.onInterceptTouchEvent(ev)
        }
        MotionEvent.ACTION_MOVE -> {
            val x = ev.x
            val y = ev.y
            val dx = abs(x - this.downX)
            val dy = abs(y - this.downY)
            // Example: with a slop of 8, a move of dx 20 and dy 5 returns false, while dx 10 and
            // dy 12 defers to the superclass.
            if (dx > this.touchSlop && dx > dy) {
                false
            } else {
                super.onInterceptTouchEvent(ev)
            }
        }
        else -> super.onInterceptTouchEvent(ev)
    }
}
