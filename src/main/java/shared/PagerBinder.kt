/*
 * Adapts a CarouselPager to the PagerWrapper contract: adapter, position and count go straight to
 * the pager, and each wrapper listener is turned into a platform listener that is registered when
 * created and unregistered in the matching detached callback. Page listeners are remembered per
 * wrapper listener, while each request for an adapter listener or a data-set observer registers a
 * new one. Calls that need the adapter do nothing, or count 0, while the pager has none.
 */
package shared

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.PagerWrapper

/**
 * Binds a [CarouselPager] to the picker's pager API: its adapter, position and listeners.
 */
class PagerBinder<VIEW : View, ITEM>(val pager: CarouselPager) :
    PagerWrapper<PageAdapter<VIEW, ITEM>, ITEM, ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener, android.database.DataSetObserver>() {

    /** One page: the view that shows the item. */
    class Page<VIEW : View, ITEM>(val view: VIEW, item: ITEM) : PagerWrapper.ItemWrapper<ITEM>(item)

    override fun setAdapter(adapter: PageAdapter<VIEW, ITEM>) {
        pager.adapter = adapter
    }

    override fun notifyDataChanged() {
        pager.adapter?.notifyDataSetChanged()
    }

    override fun setCurrentPosition(index: Int) {
        pager.currentItem = index
    }

    override fun getCurrentPosition(): Int = pager.currentItem

    override fun getCount(): Int = pager.adapter?.count ?: 0

    private val pageListeners = mutableMapOf<PagerWrapper.PageChangeListener, ViewPager.OnPageChangeListener>()

    // A listener added again keeps its one pager listener, so it is not told twice.
    override fun createPageListener(pageChangeListener: PagerWrapper.PageChangeListener): ViewPager.OnPageChangeListener {
        pageListeners[pageChangeListener]?.let { return it }
        val listener = object : ViewPager.OnPageChangeListener {
            // The pixel offset is dropped: halfway from page 2 to page 3 reaches the wrapper
            // listener as (2, 0.5).
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                pageChangeListener.onPageScrolled(position, positionOffset)

            override fun onPageSelected(position: Int) = pageChangeListener.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = pageChangeListener.onPageScrollStateChanged(state)
        }
        pager.addOnPageChangeListener(listener)
        pageListeners[pageChangeListener] = listener
        return listener
    }

    override fun onPageListenerDetached(listener: ViewPager.OnPageChangeListener) {
        // Removes the map entry whose value is this listener, so adding its wrapper listener again
        // later registers a fresh one.
        pageListeners.values.remove(listener)
        pager.removeOnPageChangeListener(listener)
    }

    override fun createAdapterListener(adapterChangeListener: PagerWrapper.AdapterChangeListener): ViewPager.OnAdapterChangeListener {
        // Every adapter change, whatever the old and new adapters are, reaches the wrapper as a
        // bare onChanged call.
        val listener = ViewPager.OnAdapterChangeListener { _, _, _ -> adapterChangeListener.onChanged() }
        pager.addOnAdapterChangeListener(listener)
        return listener
    }

    override fun onAdapterListenerDetached(listener: ViewPager.OnAdapterChangeListener) {
        pager.removeOnAdapterChangeListener(listener)
    }

    override fun createDataSetObserver(dataSetObserver: PagerWrapper.DataSetObserver): android.database.DataSetObserver {
        val observer = object : android.database.DataSetObserver() {
            override fun onChanged() = dataSetObserver.onInvalidated()

            override fun onInvalidated() = dataSetObserver.onInvalidated()
        }
        // Bound to the adapter present now; with none the observer is returned unregistered, and
        // an adapter set later never gets it.
        pager.adapter?.registerDataSetObserver(observer)
        return observer
    }

    override fun onDataSetObserverDetached(observer: android.database.DataSetObserver) {
        (pager.adapter as PagerAdapter?)?.unregisterDataSetObserver(observer)
    }
}
