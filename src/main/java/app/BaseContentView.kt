package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A view that shows its content in a container, beside a progress indicator and an optional view (app.PoiDetailsView). */
abstract class BaseContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    abstract val containerView: View

    abstract val progressIndicator: View

    abstract fun optionalView(): View?
}
