/*
 * Connects the list's scroll pager to its presenter, so scrolling near the end loads the adapter's
 * next page.
 */
package hr.telleza.android.muci.ui.adaptive.elements.list

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollPagerImpl(manager: LinearLayoutManager, private val presenter: AEListPresenter) : AEListPresenter.ScrollPager(manager) {

    override fun loadMore() {
        presenter.state.loadNextPage()
    }
}
