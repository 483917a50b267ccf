/*
 * Draws one dot per page of the attached PagerWrapper and redraws when a page is selected; scroll
 * callbacks are ignored, so the dots change only on selection.
 */
package common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.PagerWrapper

/**
 * Dots under a pager: one per page, the current page's dot drawn solid and the others faded.
 */
class PageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs),
    PagerWrapper.PageChangeListener {

    private var pager: PagerWrapper<*, *, *, *, *>? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setViewPagerWrapper(pager: PagerWrapper<*, *, *, *, *>?) {
        // Detaching from the previous pager first stops its page changes from redrawing this view.
        this.pager?.removePageListener(this)
        this.pager = pager
        pager?.addPageListener(this)
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pager?.getCount() ?: 0
        // With zero or one page no dots are drawn.
        if (count <= 1) return
        val current = pager?.getCurrentPosition() ?: 0
        val radius = height / 4f
        val step = radius * 4
        // Centres the row: height 40 gives radius 10 and step 40, so three dots in width 200 sit
        // at 60, 100 and 140.
        var x = (width - step * (count - 1)) / 2f
        for (i in 0 until count) {
            paint.alpha = if (i == current) 255 else 80
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
