/*
 * Reads a minimum click spacing from the view's XML attributes once at construction, then checks
 * each performClick call against the time of the previous call.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.View
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * A [View] whose [performClick] is ignored unless more than [clickIntervalMs] have passed since the previous call.
 */
open class DebouncedClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var clickIntervalMs: Long = 0
    private var lastClickTime: Long = 0

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.DebouncedClickView, defStyleAttr, 0
        )

        // Falls back to 1001 ms when the layout gives no clickInterval.
        clickIntervalMs = attributes.getInteger(
            R.styleable.DebouncedClickView_clickInterval, 1001
        ).toLong()

        attributes.recycle()
    }

    override fun performClick(): Boolean {
        return try {
            if (lastClickTime + clickIntervalMs < System.currentTimeMillis()) super.performClick()
            else return false
        } finally {
            // This also runs for rejected calls, so rapid taps keep pushing the window forward:
            // with 1001 ms, taps at T, T+600 and T+1200 pass only the first.
            lastClickTime = System.currentTimeMillis()
        }
    }

    companion object
}
