/*
 * Pager page transition that fades a page's title and content by their distance from centre and
 * slides the title sideways.
 */
package common

import android.util.TypedValue
import android.view.View
import com.microblink.library.R
import kotlin.math.abs
import kotlin.math.max

class TitleContentTransformer : PagerTransitions.Transition {
    override fun transform(view: View, position: Float) {
        val positionAbsolute = abs(position)
        // Alpha is 1.2 at position 0, 0.7 at ±0.5, and 0 at ±1.2 or beyond, never dropping below
        // 0.
        val alpha = max(1f - positionAbsolute + .2f, .0f)
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        val title = view.findViewById<View>(R.id.title)
        if (title != null) {
            // shifts the title by up to 39dp against the swipe direction
            title.translationX = -TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                39f,
                view.context.resources.displayMetrics
            ).toInt() * positionAbsolute
            title.alpha = alpha
        }
        val content = view.findViewById<View>(R.id.content)
        content?.alpha = alpha
    }
}
