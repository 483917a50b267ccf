package o

/**
 * A pager as its page indicators and controllers drive it (o.ViewPager2Delegate is the ViewPager2
 * one): its adapter, item count and current item, and the observers of its data and pages, each
 * registration answered by a handle that unregisters it.
 */
abstract class PagerDelegate {
    abstract fun registerDataObserver(adapterChangeListener: DataChangeListener): Any

    abstract fun unregisterDataObserver(observer: Any)

    abstract fun registerPageChangeListener(selectionListener: PageChangeListener): Any

    abstract fun unregisterPageChangeListener(observer: Any)

    abstract fun unregisterAdapterObserver(adapterChangeObserver: AdapterChangeObserver): Any?

    abstract fun releaseAdapterObserver(task: Any)

    abstract fun attachAdapter(adapterWrapperObject: AdapterWrapper)

    abstract fun getItemCount(): Int

    abstract fun getCurrentItem(): Int

    abstract fun setCurrentItem(position: Int)

    abstract fun setupOffscreenPageLimit()

    interface DataChangeListener {
        fun onDataChanged()
    }

    interface PageChangeListener {
        fun onPageScrollStateChanged(state: Int)

        fun onPageScrolled(position: Int, positionOffset: Float)

        fun onPageSelected(position: Int)
    }

    /** Told when the pager's adapter changes. */
    interface AdapterChangeObserver
}
