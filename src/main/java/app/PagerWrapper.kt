/*
 * Wraps a pager widget behind generic operations: subclasses supply the adapter, position and
 * count methods, and turn the PageChangeListener, AdapterChangeListener and DataSetObserver
 * callbacks into listener objects of their own types. Each add method asks the subclass for that
 * object through a create hook and stores it under the caller's listener. The matching remove
 * method takes the stored object out again and passes it to the detached hook, so a listener must
 * be removed with the same instance that was added.
 */
package app

abstract class PagerWrapper<ADAPTER_TYPE : PagerItemAdapter<ITEM_TYPE, out PagerWrapper.ItemWrapper<ITEM_TYPE>>, ITEM_TYPE, PAGE_CHANGE_LISTENER_TYPE, ADAPTER_CHANGE_LISTENER_TYPE, ADAPTER_DATA_SET_OBSERVER_TYPE> {

    abstract fun setAdapter(adapter: ADAPTER_TYPE)

    abstract fun notifyDataChanged()

    abstract fun setCurrentPosition(index: Int)

    abstract fun getCurrentPosition(): Int

    abstract fun getCount(): Int

    protected abstract fun createPageListener(pageChangeListener: PageChangeListener): PAGE_CHANGE_LISTENER_TYPE

    protected abstract fun onPageListenerDetached(listener: PAGE_CHANGE_LISTENER_TYPE)

    protected abstract fun createAdapterListener(adapterChangeListener: AdapterChangeListener): ADAPTER_CHANGE_LISTENER_TYPE

    protected abstract fun onAdapterListenerDetached(listener: ADAPTER_CHANGE_LISTENER_TYPE)

    protected abstract fun createDataSetObserver(dataSetObserver: DataSetObserver): ADAPTER_DATA_SET_OBSERVER_TYPE

    protected abstract fun onDataSetObserverDetached(observer: ADAPTER_DATA_SET_OBSERVER_TYPE)

    /**
     * Keyed by the caller's listener, so adding the same listener twice replaces the first stored
     * object, and only the second one later reaches onPageListenerDetached.
     */
    private val pageListeners: MutableMap<PageChangeListener, PAGE_CHANGE_LISTENER_TYPE> = mutableMapOf()
    private val adapterChangeListeners: MutableMap<AdapterChangeListener, ADAPTER_CHANGE_LISTENER_TYPE> = mutableMapOf()
    private val dataSetObservers: MutableMap<DataSetObserver, ADAPTER_DATA_SET_OBSERVER_TYPE> = mutableMapOf()

    fun addPageListener(pageChangeListener: PageChangeListener) {
        // A null result from the create hook leaves nothing stored, so a later remove with that
        // listener does nothing.
        createPageListener(pageChangeListener)?.let {
            pageListeners[pageChangeListener] = it
        }
    }

    fun removePageListener(pageChangeListener: PageChangeListener) {
        // A listener that was never stored makes remove return null, and the detached hook is
        // skipped.
        pageListeners.remove(pageChangeListener)?.let {
            onPageListenerDetached(it)
        }
    }

    fun addAdapterListener(adapterChangeListener: AdapterChangeListener) {
        createAdapterListener(adapterChangeListener)?.let {
            adapterChangeListeners[adapterChangeListener] = it
        }
    }

    fun removeAdapterListener(adapterChangeListener: AdapterChangeListener) {
        adapterChangeListeners.remove(adapterChangeListener)?.let {
            onAdapterListenerDetached(it)
        }
    }

    fun addDataSetObserver(dataSetObserver: DataSetObserver) {
        createDataSetObserver(dataSetObserver)?.let {
            dataSetObservers[dataSetObserver] = it
        }
    }

    fun removeDataSetObserver(dataSetObserver: DataSetObserver) {
        dataSetObservers.remove(dataSetObserver)?.let {
            onDataSetObserverDetached(it)
        }
    }

    interface PageChangeListener {
        fun onPageSelected(position: Int)
        fun onPageScrolled(position: Int, positionOffset: Float)
        fun onPageScrollStateChanged(state: Int)
    }

    interface AdapterChangeListener {
        fun onChanged()
    }

    interface DataSetObserver {
        fun onInvalidated()
    }

    /**
     * Holds one item for use as the type of the adapter's wrapped items.
     */
    open class ItemWrapper<ITEM_TYPE>(@JvmField val item: ITEM_TYPE)
}
