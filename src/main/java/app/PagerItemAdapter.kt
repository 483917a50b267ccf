package app

/**
 * The adapter side of a [PagerWrapper]: it holds the wrapped items the pages show, and is told when
 * one is removed.
 */
interface PagerItemAdapter<ITEM_TYPE, WRAPPER_TYPE : PagerWrapper.ItemWrapper<ITEM_TYPE>> {

    fun onItemRemoved(index: Int)
}
