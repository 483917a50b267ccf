package o

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scroll container of the screens, a NestedScrollView (app.ScrollContainerFragment finds the content's scroll view
 * as one; o.InterceptTouchLayout extends it; the Java bindings name it as a class).
 */
open class ScrollContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /** Told of a scroll: the container, then the new and the old scroll positions. */
    interface Listener {
        fun onChange(feature: ScrollContainerView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }
}
