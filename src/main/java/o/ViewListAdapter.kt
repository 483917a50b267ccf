package o

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter for generic views.
 */
class ViewListAdapter<T : View> : PagerAdapter() {

    /**
     * Views shown by the pager, one per page.
     */
    val views: MutableList<T> = mutableListOf()

    override fun getCount(): Int =
        views.size

    // POSITION_NONE: pages are always recreated
    override fun getItemPosition(any: Any): Int =
        -2

    /**
     * The view itself is the page key, which is why isViewFromObject compares the view with that
     * object.
     */
    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any =
        views[position].also(viewGroup::addView)

    /**
     * The cast relies on the object being the view returned by instantiateItem.
     */
    override fun destroyItem(viewGroup: ViewGroup, position: Int, any: Any) =
        viewGroup.removeView(any as T)

    override fun isViewFromObject(view: View, any: Any): Boolean =
        view == any
}
