package shared

import android.view.View
import app.PagerItemAdapter

/**
 * Adapter of a [PagerBinder]: its pages are given views, each showing one item.
 */
class PageAdapter<VIEW : View, ITEM>(private val matcher: PageMatcher) : PagerItemAdapter<ITEM, PagerBinder.Page<VIEW, ITEM>>() {

    override fun pageView(page: PagerBinder.Page<VIEW, ITEM>): View = page.view

    override fun isViewFromObject(view: View, obj: Any): Boolean = pages.any { it.view === view && matcher.matches(it, obj) }

    // A page still in the list keeps its place; others are rebuilt.
    override fun getItemPosition(obj: Any): Int {
        val index = pages.indexOfFirst { matcher.matches(it, obj) }
        return if (index >= 0) index else POSITION_NONE
    }
}
