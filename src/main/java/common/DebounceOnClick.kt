package common

import android.view.View

/**
 * Runs [onClick] for a click on the view unless the previous click came less than [intervalMs]
 * before it (also app's setOnDebouncedClickListener); rapid repeated taps trigger it once.
 */
fun View.debounceOnClick(intervalMs: Long, onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Strictly greater, as in DebouncedClickView: a click exactly intervalMs later is ignored.
        if (now - lastClickTime > intervalMs) {
            onClick(it)
        }
        lastClickTime = now
    }
}
