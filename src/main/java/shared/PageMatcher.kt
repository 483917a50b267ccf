package shared

/**
 * Tells the pager which page an object it holds stands for: the page whose view it is.
 */
class PageMatcher {

    fun matches(page: PagerBinder.Page<*, *>, obj: Any): Boolean = page.view === obj
}
