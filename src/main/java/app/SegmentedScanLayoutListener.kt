/*
 * After the overlay view is laid out, turns its bounds into fractions of the recognizer view's
 * width and height, moves each edge inward by a small margin, and sets the result as the
 * recognizer's scanning region. The listener removes itself at the start of its first callback, so
 * the region is set once per registration.
 */
package app

import android.view.View
import android.view.ViewTreeObserver
import com.microblink.geometry.Rectangle

class SegmentedScanLayoutListener(
        private val view: View,
        private val segmentedScanView: SegmentedScanView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so later layout passes do not recompute and reset the region.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val viewHeight = segmentedScanView.recognizerView?.height?.toFloat()
        val viewWidth = segmentedScanView.recognizerView?.width?.toFloat()
        val viewXTop = view.top / viewHeight!!
        val viewXLeft = view.left / viewWidth!!
        val viewYBottom = view.bottom / viewHeight
        val viewYRight = view.right / viewWidth
        // The same margin in pixels becomes a different fraction on each axis: 10 px over a width
        // of 500 is 0.02.
        val insetX = view.context.getResources().getDimensionPixelSize(R.dimen.scanner_view_margin_small) / viewWidth
        val insetY = view.context.getResources().getDimensionPixelSize(R.dimen.scanner_view_margin_small) / viewHeight
        // The left and top edges move inward by one inset each.
        val offsetXTop = viewXTop + insetY
        val offsetXLeft = viewXLeft + insetX
        val width = viewYRight - viewXLeft - (2 * insetX)
        // Example: top 200, bottom 400, height 1000, margin 10 gives y 0.21 and height 0.2 − 0.02
        // = 0.18. The inset is taken from both top and bottom, and from both left and right in width.
        val height = viewYBottom - viewXTop - (2 * insetY)
        val rectangle = Rectangle(
                offsetXLeft,
                offsetXTop,
                width,
                height)
        segmentedScanView.recognizerView?.setScanningRegion(rectangle, true)
    }

}
