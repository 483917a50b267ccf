package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The one view of a [SingleContainerBinding]: the root that holds a screen's content.
 */
class ContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
