/*
 * Abstract LinearLayout whose subclasses supply header, panel and list views. isOpeningEnabled is
 * a public flag, true by default, that this class never reads.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

abstract class OpenableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var isOpeningEnabled = true

    abstract fun getHeaderView(): View
    abstract fun getPanelView(): View
    abstract fun getListView(): View
}
