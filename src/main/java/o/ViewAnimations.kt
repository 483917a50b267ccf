/*
 * Shows and hides views by animating their layout height with a ValueAnimator. Each frame writes
 * the height into layoutParams and requests layout.
 */
package o

import android.animation.ValueAnimator
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

public object ViewAnimations {
    /**
     * @see expand
     */
    @JvmStatic
    public fun expand(view: View) {
        expand(view, 200)
    }

    /**
     * Expand a view by animating its height from 0 to its measured height.
     *
     * @param view view to expand.
     * @param duration duration of expansion.
     */
    @JvmStatic
    public fun expand(view: View, duration: Long) {
        view.measure(MATCH_PARENT, WRAP_CONTENT)
        val targetHeight = view.measuredHeight
        // The height is zeroed before the view is made visible, so it never draws a frame at full
        // height.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        // A zero duration skips animating and sets WRAP_CONTENT at once.
        if (duration == 0L) {
            view.layoutParams.height = WRAP_CONTENT
        } else {
            val animator = ValueAnimator.ofInt(0, targetHeight)
            animator.addUpdateListener { valueAnimator ->
                view.layoutParams.height =
                    if (valueAnimator.animatedFraction == 1.0f) WRAP_CONTENT
                    else valueAnimator.animatedValue as Int
                view.requestLayout()
            }
            animator.duration = duration
            animator.start()
        }
    }

    /**
     * Collapse a view with animation.
     *
     * @param view View to collapse
     */
    @JvmStatic
    public fun collapse(view: View) {
        // The collapse starts from the last measured height. On the final frame the view becomes
        // GONE with its height left at the last animated value, which expand resets to 0 before
        // showing it again.
        val animator = ValueAnimator.ofInt(view.measuredHeight, 0)
        animator.addUpdateListener { valueAnimator ->
            if (valueAnimator.animatedFraction == 1.0f) {
                view.visibility = GONE
            } else {
                view.layoutParams.height = valueAnimator.animatedValue as Int
                view.requestLayout()
            }
        }
        // This fixed 200 ms matches expand's default duration.
        animator.duration = 200
        animator.start()
    }
}
