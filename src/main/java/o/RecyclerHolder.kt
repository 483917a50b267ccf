/*
 * The RecyclerView is adapted to PagerWrapper: setAdapter installs the collection's adapter. Each
 * create method registers its listener on the view, or on the adapter present at that moment, and
 * returns it so the matching detach method can unregister it. Call setAdapter before the adapter
 * and data-set listeners, or they register nowhere. current is shared by setCurrentPosition and
 * the scroll listener.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.PagerWrapper

/**
 * Binds a horizontal RecyclerView to the picker's pager API: the current item is the first one
 * fully shown, and a scroll that comes to rest on another item selects it.
 */
class RecyclerHolder<ITEM, HOLDER : RecyclerView.ViewHolder>(private val recyclerView: RecyclerView) :
    PagerWrapper<ItemsHolder<ITEM, HOLDER>, ITEM, RecyclerView.OnScrollListener, RecyclerView.AdapterDataObserver, RecyclerView.AdapterDataObserver>() {

    /**
     * Starts at 0 even for an empty list and is never clamped to getCount.
     */
    private var current = 0

    override fun setAdapter(adapter: ItemsHolder<ITEM, HOLDER>) {
        recyclerView.adapter = adapter.collection.adapter
    }

    override fun notifyDataChanged() {
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun setCurrentPosition(index: Int) {
        current = index
        // current is set directly, so a later idle scroll reports a selection only if a different
        // item ends up fully shown.
        recyclerView.scrollToPosition(index)
    }

    override fun getCurrentPosition(): Int = current

    /**
     * Stays 0 until an adapter is set.
     */
    override fun getCount(): Int = recyclerView.adapter?.itemCount ?: 0

    override fun createPageListener(pageChangeListener: PagerWrapper.PageChangeListener): RecyclerView.OnScrollListener {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                pageChangeListener.onPageScrollStateChanged(newState)
                // The item must be wholly visible: if item 3 is cut at the edge and item 4 is
                // whole, shown is 4. It is NO_POSITION when the layout manager is not linear or no
                // item fits fully.
                val shown = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                // The state change is always forwarded first; a selection follows only at rest and
                // only on change, so settling again on current sends nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && shown != RecyclerView.NO_POSITION && shown != current) {
                    current = shown
                    pageChangeListener.onPageSelected(shown)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Each scroll step reports the remembered position with zero offset, not the
                // moving one; current changes only once the scroll settles.
                pageChangeListener.onPageScrolled(current, 0f)
            }
        }
        recyclerView.addOnScrollListener(listener)
        return listener
    }

    override fun onPageListenerDetached(listener: RecyclerView.OnScrollListener) {
        recyclerView.removeOnScrollListener(listener)
    }

    override fun createAdapterListener(adapterChangeListener: PagerWrapper.AdapterChangeListener): RecyclerView.AdapterDataObserver {
        val observer = object : RecyclerView.AdapterDataObserver() {
            // Only the whole-set onChanged is forwarded; RecyclerView's range callbacks stay empty
            // here.
            override fun onChanged() = adapterChangeListener.onChanged()
        }
        // With no adapter yet, nothing is registered, although the observer is still returned.
        recyclerView.adapter?.registerAdapterDataObserver(observer)
        return observer
    }

    override fun onAdapterListenerDetached(listener: RecyclerView.AdapterDataObserver) {
        recyclerView.adapter?.unregisterAdapterDataObserver(listener)
    }

    override fun createDataSetObserver(dataSetObserver: PagerWrapper.DataSetObserver): RecyclerView.AdapterDataObserver {
        val observer = object : RecyclerView.AdapterDataObserver() {
            // Only removals invalidate; inserts, moves and changes never reach dataSetObserver.
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = dataSetObserver.onInvalidated()
        }
        recyclerView.adapter?.registerAdapterDataObserver(observer)
        return observer
    }

    override fun onDataSetObserverDetached(observer: RecyclerView.AdapterDataObserver) {
        recyclerView.adapter?.unregisterAdapterDataObserver(observer)
    }
}
