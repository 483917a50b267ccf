/*
 * Adapts a ViewPager2 to the PagerDelegate contract, so shared pager code can drive it without
 * knowing the widget type. Each register method wraps the given listener in a RecyclerView or
 * ViewPager2 callback and returns that wrapper as an opaque handle. The caller must pass the same
 * handle back to the matching unregister method, which casts it. attachAdapter has to run before
 * data observers are registered, because with no adapter the wrapper is still created but attached
 * to nothing.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

internal class ViewPager2Delegate<ITEM_TYPE, HOLDER_TYPE : RecyclerView.ViewHolder>(
    private val pager: ViewPager2
) : PagerDelegate() {

    private var adapterWrapper: RecyclerAdapterWrapper<ITEM_TYPE, HOLDER_TYPE>? = null

    /**
     * The handle is cast, so passing anything other than an AdapterDataObserver throws
     * ClassCastException. With no adapter set, this does nothing.
     */
    override fun unregisterDataObserver(observer: Any) {
        pager.adapter?.let {
            it.unregisterAdapterDataObserver(observer as RecyclerView.AdapterDataObserver)
        }
    }

    /**
     * The returned object is the handle to keep for unregisterDataObserver, even when it was not
     * registered because no adapter exists.
     */
    override fun registerDataObserver(adapterChangeListener: PagerDelegate.DataChangeListener): Any =
        DataObserver(adapterChangeListener).also {
            pager.adapter?.let { adapter ->
                adapter.registerAdapterDataObserver(it)
            }
        }

    override fun unregisterPageChangeListener(observer: Any) {
        pager.unregisterOnPageChangeCallback(observer as ViewPager2.OnPageChangeCallback)
    }

    override fun registerPageChangeListener(selectionListener: PagerDelegate.PageChangeListener): Any =
        PageCallback(selectionListener).also {
            pager.registerOnPageChangeCallback(it)
        }

    @Suppress("UNCHECKED_CAST")
    override fun attachAdapter(adapterWrapperObject: AdapterWrapper) {
        // Both casts throw unless the wrapper is a RecyclerAdapterWrapper holding a
        // RecyclerView.Adapter. Observers registered on a previous adapter stay on that adapter
        // and do not move to the new one.
        adapterWrapper = adapterWrapperObject as RecyclerAdapterWrapper<ITEM_TYPE, HOLDER_TYPE>
        pager.adapter = adapterWrapper!!.adapter as RecyclerView.Adapter<*>
    }

    override fun releaseAdapterObserver(task: Any) {
    }

    /**
     * Zero when no adapter is attached.
     */
    override fun getItemCount(): Int = pager.adapter?.itemCount ?: 0

    override fun getCurrentItem(): Int = pager.currentItem

    override fun setCurrentItem(position: Int) {
        pager.currentItem = position
    }

    override fun setupOffscreenPageLimit() {
        // Keeps two pages on each side of the current page created and laid out.
        pager.offscreenPageLimit = 2
    }

    override fun unregisterAdapterObserver(adapterChangeObserver: PagerDelegate.AdapterChangeObserver): Any? {
        return null
    }

    private class DataObserver(private val receiver: PagerDelegate.DataChangeListener) : RecyclerView.AdapterDataObserver() {

        /**
         * Only whole-data changes reach the receiver. Range inserts, removals and moves are not
         * passed on.
         */
        override fun onChanged() {
            super.onChanged()
            receiver.onDataChanged()
        }
    }

    private class PageCallback(private val listener: PagerDelegate.PageChangeListener) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            listener.onPageScrollStateChanged(state)
        }

        /**
         * The pixel offset is dropped, so the listener gets only the position and the fractional
         * offset.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            listener.onPageScrolled(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            listener.onPageSelected(position)
        }
    }
}
