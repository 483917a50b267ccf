/*
 * After the first global layout, stores a radius on a ClipView and gives the view a
 * rounded-rectangle clip path inside its padding.
 */
package o

import android.graphics.Path
import android.view.View
import android.view.ViewTreeObserver

class ClipLayoutListener(
        private val view: View,
        private val clip: ClipView,
        private val radius: Float
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes this run only once, after layout has set width and height.
        with(view) { viewTreeObserver.removeOnGlobalLayoutListener(this@ClipLayoutListener) }
        val target = view as ClipView
        ClipView.setRadius(clip, radius)
        ClipView.setClipPath(
                target,
                Path().apply {
                    // A 200x100 view with padding 10 on every side gets a rect from (10,10) to
                    // (190,90).
                    addRoundRect(
                            target.paddingLeft.toFloat(),
                            target.paddingTop.toFloat(),
                            target.width.toFloat() - target.paddingRight.toFloat(),
                            target.height.toFloat() - target.paddingBottom.toFloat(),
                            radius,
                            radius,
                            Path.Direction.CW
                    )
                }
        )
    }
}
