package app

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager adapter over wrapped items: each page shows the view its wrapper gives, in list order.
 */
abstract class PagerItemAdapter<ITEM_TYPE, WRAPPER_TYPE : PagerWrapper.ItemWrapper<ITEM_TYPE>> : PagerAdapter() {

    protected val pages: MutableList<WRAPPER_TYPE> = mutableListOf()

    protected abstract fun pageView(page: WRAPPER_TYPE): View

    fun submitPages(pages: List<WRAPPER_TYPE>) {
        this.pages.clear()
        this.pages.addAll(pages)
        notifyDataSetChanged()
    }

    fun onItemRemoved(index: Int) {
        pages.removeAt(index)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = pageView(pages[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // Pages that are no longer in the list are dropped and rebuilt on the next layout.
    override fun getItemPosition(obj: Any): Int {
        val index = pages.indexOfFirst { pageView(it) === obj }
        return if (index >= 0) index else POSITION_NONE
    }
}
