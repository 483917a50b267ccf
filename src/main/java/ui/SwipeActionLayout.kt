/*
 * Lets the user drag the topmost child left across the first child, which acts as a back panel,
 * and snaps it open or closed on release. Touches enter through onInterceptTouchEvent, which
 * claims the down event and sets the state to detecting. onTouchEvent then moves to swiping once a
 * horizontal drag passes the touch slop, or hands the gesture back to the parent on a vertical
 * one. Both children are found lazily in onMeasure, so nothing is intercepted before the first
 * measure pass. Taps that never become drags are replayed as clicks on the child under the finger.
 */
package ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import java.math.BigDecimal
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

class SwipeActionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Holds one of the STATE_ constants below and starts closed.
     */
    private var state = 1
    private var contentView: View? = null
    private var backView: View? = null
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Tracks the direction of the last non-zero step: a leftward step sets it, a rightward step
     * clears it and a zero step keeps it. On release it decides whether the content opens.
     */
    private var wasAtStart = true
    /**
     * Counts leftward steps since the last swipe release, so the listener fires only on the first
     * of them.
     */
    private var swipeStartCount = 0
    private val touchSlop: Int

    var onSwipeStateChangedListener: OnSwipeStateChangedListener? = null

    private var swipeEnabled = true

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Disabling snaps the content closed at once, without animation.
     */
    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
        if (!enabled) {
            setIsOpen(false, false)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The content is the last child, so it is the one drawn on top; the back view is taken as
        // the first child.
        if (contentView == null) {
            contentView = if (childCount == 0) null else getChildAt(childCount - 1)
        }

        if (backView == null) {
            backView = getChildAt(0)
            backView!!.visibility = if (contentView?.translationX == 0f) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val contentView = contentView
        // Claiming the down event keeps children from getting the gesture, which is why a plain
        // tap is replayed through hitTest on release. The parent is told not to intercept until a
        // vertical drag frees it. The bound is width minus translation: for a width of 300 it is
        // 300 when closed and 420 when open at -120.
        if (swipeEnabled && ev.actionMasked == MotionEvent.ACTION_DOWN && contentView != null && backView !== null) {
            val x = ev.x
            val contentWidth = contentView.measuredWidth.toFloat()

            if (x < contentWidth - contentView.translationX) {
                parent.requestDisallowInterceptTouchEvent(true)
                setState(STATE_DETECTING)
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (swipeEnabled) {
            val x = ev.x
            val y = ev.y
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (state == STATE_DETECTING) {
                        lastX = x
                        lastY = y
                        return true
                    }
                }
                // lastX and lastY change only while swiping, so during detection the distance is
                // measured from the down point and can build up past the slop over several moves.
                MotionEvent.ACTION_MOVE -> if (state == STATE_DETECTING || state == STATE_SWIPING) {
                    val newState: Int
                    val dX = x - lastX
                    val movedX = Math.abs(dX)
                    val movedY = Math.abs(y - lastY)
                    val touchX = movedX > touchSlop || movedY > touchSlop

                    when {
                        // Once swiping, every move follows the finger in either direction. Before
                        // that, a move must pass the slop and be more horizontal than vertical.
                        touchX && movedX > movedY || state == STATE_SWIPING -> {
                            val menuWidth = -backView!!.measuredWidth.toFloat()
                            val contentView = contentView!!
                            // Clamps the new offset between minus the back view's width and 0.
                            // With a 120 px back view at -100 and a step of -50, the offset lands
                            // at -120 and the applied delta is -20.
                            val targetPosition = Math.min(0f, Math.max(menuWidth, contentView.translationX + dX))
                            val delta = targetPosition - contentView.translationX

                            wasAtStart = delta < 0f || BigDecimal.valueOf(delta.toDouble()) == BigDecimal.valueOf(0.0) && wasAtStart

                            if (delta < 0f) {
                                swipeStartCount++
                                if (swipeStartCount == 1 && onSwipeStateChangedListener != null) {
                                    onSwipeStateChangedListener?.onSwipeStateChanged(this)
                                }
                            }

                            // The back view stays visible while the content is off 0 and is hidden
                            // once the content is exactly at 0.
                            backView?.visibility = if (BigDecimal.valueOf(targetPosition.toDouble()) != BigDecimal.valueOf(0.0)) View.VISIBLE else View.INVISIBLE
                            contentView.translationX = targetPosition
                            newState = STATE_SWIPING

                            lastX = x
                            lastY = y
                        }
                        // A vertical drag past the slop gives the gesture back to the parent and
                        // animates the content closed. The state chosen here is replaced when the
                        // animation ends.
                        touchX -> {
                            newState = if (contentView?.translationX == 0f) STATE_CLOSED else STATE_OPEN

                            parent.requestDisallowInterceptTouchEvent(false)
                            setIsOpen(false, true)
                        }
                        else -> newState = state
                    }
                    setState(newState)
                    // Reports the move as consumed only while still detecting or swiping.
                    return state == STATE_DETECTING || state == STATE_SWIPING
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    return when (state) {
                        STATE_DETECTING -> {
                            // A release while still detecting means no drag passed the slop. The
                            // state is restored from the current offset and the tap goes to the
                            // child under the point.
                            setState(if (contentView?.translationX == 0f) STATE_CLOSED else STATE_OPEN)
                            hitTest(this, x.toInt(), y.toInt())
                        }
                        STATE_SWIPING -> {
                            swipeStartCount = 0
                            // Opens fully only if the last step was leftward and the content is
                            // off 0. For example, a drag left to -80 with a 120 px back view opens
                            // to -120, while a drag ending on a rightward step closes.
                            setIsOpen(wasAtStart && contentView?.translationX != 0f, true)
                            false
                        }
                        else -> super.onTouchEvent(ev)
                    }
                }
            }
        }

        return super.onTouchEvent(ev)
    }

    internal fun setState(newState: Int) {
        if (state != newState) {
            state = newState
        }
    }

    private fun isClosed() = contentView?.translationX == 0f

    fun setIsOpen(isOpen: Boolean, animate: Boolean) {
        val content = contentView ?: return
        // Open means shifted left by the full width of the back view; closed is 0.
        val contentTargetX = if (isOpen) -backView!!.measuredWidth.toFloat() else 0f

        // Without animation, the offset, the back view's visibility and the state change at once.
        // With animation, the listener settles the state from wherever the content ends up.
        if (!animate) {
            content.translationX = contentTargetX
            backView!!.visibility = if (isOpen) View.VISIBLE else View.INVISIBLE
            setState(if (isOpen) STATE_OPEN else STATE_CLOSED)
            return
        }

        ViewCompat.animate(content).translationX(contentTargetX).setListener(SwipeAnimationListener()).setDuration(ANIMATION_DURATION).start()
    }

    /**
     * Shows the back view while the content moves. At the end it hides the back view and sets the
     * state according to whether the content rests at 0.
     */
    private inner class SwipeAnimationListener : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {
            backView!!.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(view: View) {}

        override fun onAnimationEnd(view: View) {
            val closed = isClosed()

            backView!!.visibility = if (closed) View.INVISIBLE else View.VISIBLE
            setState(if (closed) STATE_CLOSED else STATE_OPEN)
        }
    }

    interface OnSwipeStateChangedListener {
        fun onSwipeStateChanged(view: SwipeActionLayout)
    }

    companion object {
        private const val ANIMATION_DURATION: Long = 150

        private const val STATE_CLOSED = 1
        private const val STATE_DETECTING = 2
        private const val STATE_SWIPING = 3
        private const val STATE_OPEN = 4

        /** Clicks the topmost clickable descendant under the given point, searching nested groups. */
        private fun hitTest(group: ViewGroup, x: Int, y: Int): Boolean {
            val childCount = group.childCount

            val rect = Rect()
            // Walks the children from last to first, so the one drawn on top is tried first.
            for (i in childCount - 1 downTo 0) {
                val child = group.getChildAt(i)
                child.getHitRect(rect)

                if (rect.contains(x, y)) {
                    when {
                        child.isClickable -> {
                            child.performClick()
                            return true
                        }
                        child is ViewGroup -> {
                            // Converts the point into the child's own coordinates: point (50, 30)
                            // in a child whose hit rect starts at (20, 10) becomes (30, 20). A
                            // clickable child is clicked before any of its descendants are
                            // searched.
                            val newX = x - rect.left
                            val newY = y - rect.top
                            if (hitTest(child, newX, newY)) {
                                return true
                            }
                        }
                    }
                }
            }

            return false
        }
    }
}
