package o

import android.content.Context
import android.util.AttributeSet

/**
 * A smaller baseline value sits higher, because y grows downward in view coordinates.
 */
class BaselineOffsetView : BaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getBaseline(): Int {
        // Outside the editor the baseline is shifted up by a dimension resource
        return if (isInEditMode) super.getBaseline()
        else
            super.getBaseline() - resources.getDimensionPixelSize(2131165269)
    }
}
