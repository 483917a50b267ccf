/*
 * Adapts a PagerView to the PagerController interface. Each add or register call wraps the
 * controller-level observer in a forwarder, attaches it to the pager and returns it as an opaque
 * handle. The matching remove call casts that handle back and detaches it. Item count, current
 * item, selection and adapter attachment are delegated directly to the pager.
 */
package app

import android.database.DataSetObserver
import android.view.View

class ViewPagerController<VIEW_TYPE : View, ITEM_TYPE>(@JvmField val pager: PagerView) : PagerController() {

    /**
     * The handle must be the object returned by registerDataObserver, or the cast throws a
     * ClassCastException. With no adapter, nothing happens.
     */
    override fun unregisterDataObserver(handle: Any) {
        val observer = handle as DataSetObserver
        val adapter = this.pager.pageAdapter
        adapter?.unregisterDataSetObserver(observer)
    }

    override fun registerDataObserver(observer: PagerController.DataObserver): Any {
        val forwarder = DataSetForwarder(observer)
        val adapter = this.pager.pageAdapter
        // With no adapter, the forwarder is still returned but never registered, so it receives no
        // callbacks.
        adapter?.registerDataSetObserver(forwarder)
        return forwarder
    }

    override fun addAdapterObserver(observer: PagerController.AdapterObserver): Any {
        val forwarder = AdapterChangeForwarder(observer)
        val target: PagerView = this.pager
        // The pager's listener list is created lazily on the first registration.
        if (target.adapterListeners == null) {
            target.adapterListeners = ArrayList<PagerView.AdapterListener>()
        }
        target.adapterListeners.add(forwarder)
        return forwarder
    }

    override fun addPageObserver(observer: PagerController.PageObserver): Any {
        val forwarder = PageForwarder(observer)
        val target = this.pager
        if (target.pageListeners == null) {
            target.pageListeners = ArrayList<PagerView.PageListener>()
        }
        target.pageListeners.add(forwarder)
        return forwarder
    }

    override fun removePageObserver(handle: Any) {
        val listener = handle as PagerView.PageListener
        val list = this.pager.pageListeners
        // A null list means nothing was ever added, so removal does nothing.
        list?.remove(listener)
    }

    override fun attachAdapter(adapter: AdapterWrapper) {
        // Only a PagerAdapterWrapper is accepted; any other AdapterWrapper fails the cast.
        val wrapper = adapter as PagerAdapterWrapper
        this.pager.setAdapter(wrapper.adapter as PageAdapter)
    }

    override fun removeAdapterObserver(handle: Any) {
        val listener = handle as PagerView.AdapterListener
        val list = this.pager.adapterListeners
        list?.remove(listener)
    }

    /**
     * Returns 0 when the pager has no adapter.
     */
    override fun itemCount(): Int {
        var count: Int = 0
        val adapter = this.pager.pageAdapter
        if (adapter != null) {
            count = adapter.count
        }
        return count
    }

    override fun currentItem(): Int {
        return this.pager.currentIndex
    }

    override fun selectItem(position: Int) {
        this.pager.setCurrentItem(position)
    }

    override fun setUp() {
        this.pager.setOffscreenPageLimit(2)
    }

    class DataSetForwarder internal constructor(private val observer: PagerController.DataObserver) : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            this.observer.onDataChanged()
        }
    }

    class PageForwarder internal constructor(private val observer: PagerController.PageObserver) : PagerView.PageListener {
        override fun onPageScrollStateChanged(state: Int) {
            this.observer.onScrollStateChanged(state)
        }

        /**
         * The pixel offset is dropped; observers receive only the position and the fractional
         * offset.
         */
        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
            this.observer.onScrolled(position, offset)
        }

        override fun onPageSelected(position: Int) {
            this.observer.onSelected(position)
        }
    }

    /**
     * Pairs the page's view with the item it shows.
     */
    class ItemViewHolder<VIEW_TYPE : View, ITEM_TYPE>(
        @JvmField val view: VIEW_TYPE,
        item: ITEM_TYPE
    ) : PagerController.ItemHolder<ITEM_TYPE>(item)

    companion object {
        @JvmStatic
        fun notifyAdapterChanged(observer: PagerController.AdapterObserver, pager: PagerView) {
            observer.onAdapterChanged()
        }
    }
}
