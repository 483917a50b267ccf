/*
 * Lays out picker items in a horizontal row. Whenever RecyclerView checks an item's layout params,
 * it rewrites that item's width from the presenter's scale.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.muci.R

/**
 * Horizontal layout manager that sizes each item to a share of the width left after the side gutters
 */
class ShrinkWidthLayoutManager(private val recyclerView: RecyclerView, private val presenter: AESimplePickerPresenter): LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL,
    false) {

    /**
     * Always returns true, after setting lp.width as a side effect.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return lp.apply {
            val desiredGutterSpace = recyclerView.context.resources.getDimension(R.dimen.control_horizontal_space) * 2
            val spacedScreenWidth = (this@ShrinkWidthLayoutManager.width - desiredGutterSpace)
            // Example: width 1080px with a 24px gutter on each side gives 1032. With several text
            // items the scale is 0.75, so each item is 774px wide.
            width = (spacedScreenWidth * AESimplePickerPresenter.computeItemScale(presenter, spacedScreenWidth.toFloat(), recyclerView.context)).toInt()
        }.let { true }
    }
}
