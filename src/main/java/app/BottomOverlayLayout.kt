/*
 * Gives another view extra bottom padding equal to this layout's measured height after the next
 * layout pass. Each assignment to bottomView registers its own listener, so assigning the same
 * view twice adds the height twice.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class BottomOverlayLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    var bottomView: View? = null
        set(value) {
            field = value
            // once laid out, extend the bottom padding of the given view by this layout's height
            viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes it run once; otherwise the padding would
                    // grow on every layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    value?.let {
                        it.setPaddingRelative(it.paddingStart, it.paddingTop, it.paddingEnd, it.paddingBottom + measuredHeight)
                    }
                }
            })
        }
}
