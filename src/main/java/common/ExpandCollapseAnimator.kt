package common

import android.view.View

/** Opens (shows, fading in over the given time) and closes (hides) a view. */
object ExpandCollapseAnimator {

    @JvmStatic
    fun animateOpen(view: View, duration: Long) {
        view.visibility = View.VISIBLE
        if (duration > 0) {
            view.alpha = 0f
            view.animate().setDuration(duration).alpha(1f).start()
        } else {
            view.alpha = 1f
        }
    }

    @JvmStatic
    fun animateClose(view: View) {
        view.animate().cancel()
        view.visibility = View.GONE
    }
}
