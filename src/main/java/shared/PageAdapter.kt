package shared

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.PagerItemAdapter

/**
 * Adapter of a [PagerBinder]: its pages are given views, each showing one item, in list order.
 */
class PageAdapter<VIEW : View, ITEM>(private val matcher: PageMatcher) : PagerAdapter(), PagerItemAdapter<ITEM, PagerBinder.Page<VIEW, ITEM>> {

    private val pages: MutableList<PagerBinder.Page<VIEW, ITEM>> = mutableListOf()

    fun submitPages(pages: List<PagerBinder.Page<VIEW, ITEM>>) {
        this.pages.clear()
        this.pages.addAll(pages)
        notifyDataSetChanged()
    }

    override fun onItemRemoved(index: Int) {
        pages.removeAt(index)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = pages.any { it.view === view && matcher.matches(it, obj) }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = pages[position].view
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // A page still in the list keeps its place; others are rebuilt.
    override fun getItemPosition(obj: Any): Int {
        val index = pages.indexOfFirst { matcher.matches(it, obj) }
        return if (index >= 0) index else POSITION_NONE
    }
}
