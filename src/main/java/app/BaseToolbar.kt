package app

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar

/**
 * The app's toolbar base: appcompat's toolbar that also hands out its navigation button.
 */
open class BaseToolbar : Toolbar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** The button that shows the navigation icon, or null while the toolbar has no navigation icon. */
    val navButtonView: ImageButton?
        get() {
            val icon = navigationIcon ?: return null
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is ImageButton && child.drawable === icon) return child
            }
            return null
        }
}
