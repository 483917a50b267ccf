package o

/**
 * A pager as the page indicator o.SlidingDotsView follows it: its page count and current page,
 * and the listeners it tells of scrolling, scroll state and data set changes.
 */
interface ViewPagerWrapper<PAGER, ADAPTER, PAGE_LISTENER, STATE_LISTENER, DATA_OBSERVER> {
    fun getCount(): Int

    fun getCurrentItem(): Int

    fun setPageScrollListener(listener: OnPageScrollListener)

    fun removePageScrollListener(listener: OnPageScrollListener)

    fun addPageScrollStateListener(listener: OnPageScrollStateListener)

    fun removePageScrollStateListener(listener: OnPageScrollStateListener)

    fun addDataSetChangedListener(listener: OnDataSetChangedListener)

    fun removeDataSetChangedListener(listener: OnDataSetChangedListener)

    interface OnPageScrollListener {
        fun onPageScrolled(position: Int, positionOffset: Float)

        fun onPageSelected(position: Int)
    }

    interface OnPageScrollStateListener {
        fun onPageScrollStateChanged(state: Int)
    }

    interface OnDataSetChangedListener {
        fun onDataSetChanged()

        fun onPageCountChanged()
    }
}
