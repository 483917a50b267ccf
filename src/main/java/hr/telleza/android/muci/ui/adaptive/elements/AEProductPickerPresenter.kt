/*
 * Shows the product model's items as pages of a horizontal pager, giving the base presenter its
 * binding, adapters, indicator and item list through the overrides. setItems builds one page view
 * and one bound Presenter per item and stores the presenter in holders by item id. holderAt and
 * selectHolder then read holders through the positions of the filtered items list, so pager
 * positions have to line up with that list. The show* layout modes set the pager's padding, page
 * margin and sometimes its page transformer, and most of them then refresh the pages next to the
 * current one. Page selection marks the chosen page's root view as selected and refreshes its
 * neighbours.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.AEElement as ElementModel
import app.PagerWrapper
import app.ProductPickerItem as ProductItem
import common.FlatPageTransformer
import common.OverlapPageTransformer
import common.ProductPageBinding
import common.ProductPickerBinding
import common.WideElement
import o.ElementFragment
import o.VinParserTemplate as ProductPickerModel
import shared.PageAdapter as PageListAdapter
import shared.PageMatcher as PageDiffCallback
import shared.PagerBinder as ProductPagerAdapter

class AEProductPickerPresenter(
    private val context: ElementFragment,
    private val data: ProductPickerModel,
    parent: ViewGroup
) : AESimpleProductPickerPresenter<ProductPickerModel, ProductItem, ProductPagerAdapter<AEProductPickerPresenter.ProductPageView, ProductItem>, PageListAdapter<AEProductPickerPresenter.ProductPageView, ProductItem>>(context, data, parent), PagerWrapper.PageChangeListener {

    /**
     * Inflated against parent without being attached to it; the view reaches the base class only
     * through binding().
     */
    private val pickerBinding = DataBindingUtil.inflate<ProductPickerBinding>(LayoutInflater.from(context.getContext()), 2131558534, parent, false) as ProductPickerBinding

    private val adapter by lazy { ProductPagerAdapter<ProductPageView, ProductItem>(pickerBinding.pager) }

    protected val listAdapter by lazy { PageListAdapter<ProductPageView, ProductItem>(PageDiffCallback()) }

    private val detector by lazy { pickerBinding.indicator }

    private val pagerView by lazy { adapter.pager }

    /**
     * Only ProductItem entries are kept, in model order, and each index in this list is a pager
     * position.
     */
    private val items = data.items.filterIsInstance<ProductItem>().toMutableList()
    /**
     * Keyed by item id, so items that share an id share one slot and the last holder stored wins.
     */
    private val holders = mutableMapOf<String, Presenter>()
    private val pageKey = data.key

    override fun getPayerId(item: ProductItem) = item.account as ElementModel

    override fun adapter() = listAdapter
    override fun pager() = adapter
    override fun binding(): ViewDataBinding = pickerBinding
    override fun readTemplate(item: ProductItem) = item.referenceTemplate
    override fun itemKey(item: ProductItem) = item.id
    override fun detector() = this.detector
    override fun pickerView() = this.pagerView
    override fun items() = this.items
    override fun getTransformation() = data.title
    fun getPageKey() = this.pageKey
    fun isSelectable() = data.enabled

    // Start padding from resources, the next page peeks in from the end
    override fun showShrink() {
        context.getContext()?.let {
            val edges = it.resources.getDimensionPixelSize(2131165522)
            // 112 dp is turned into pixels for the current density, so a density of 2.0 gives 224
            // px of end padding.
            val secondPeek = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 112f, it.resources.displayMetrics).toInt()
            pickerBinding.pager.setPaddingRelative(edges, 0, secondPeek, 0)
            pickerBinding.pager.setPageMargin(it.resources.getDimensionPixelSize(2131165523))
        }

        notifyNeighbours(pickerBinding.pager.currentItem)
    }

    override fun onBind() {
        super.onBind()
        adapter.addPageListener(this)
        // An empty item list selects nothing.
        items.getOrNull(0)?.let {
            selectHolder(it.id)
        }
    }

    private fun selectHolder(key: String) {
        // Every holder is visited, so only the holder whose key matches ends up selected and all
        // others are cleared; an unknown key clears them all.
        holders.onEach { mapEntry ->
            mapEntry.value.binding()?.root?.let { view ->
                view.isSelected = mapEntry.key == key
            }
        }

    }

    // Promo banners use the full width without padding or margin
    override fun showNoTransformation() {
        pickerBinding.pager.setPageTransformer(true, FlatPageTransformer())
        context.getContext()?.let {
            val resources = it.resources
            // Only the first element of the first item's account is checked, and a null anywhere
            // in this chain gives a null type that is not "AEPromoBanner", so padding is applied.
            val type = items.getOrNull(0)?.account?.items?.getOrNull(0)?.elementType()
            val edges = if (type != "AEPromoBanner") resources.getDimensionPixelSize(2131165522) else 0
            pickerBinding.pager.setPaddingRelative(edges,0,edges, 0)
            pickerBinding.pager.setPageMargin(edges)
        }
    }

    override fun showDefault() {
        context.getContext()?.let {
            val edges = it.resources.getDimensionPixelSize(2131165522)
            // getDimension returns a float, and toInt cuts off its fraction.
            val offset = it.resources.getDimension(2131165526).toInt()
            pickerBinding.pager.setPaddingRelative(edges, 0, edges, 0)
            pickerBinding.pager.setPageMargin(offset)
        }

        notifyNeighbours(pickerBinding.pager.currentItem)
    }

    // Negative page margin makes neighbouring pages overlap
    override fun showCard() {
        pickerBinding.pager.setPageTransformer(true, OverlapPageTransformer())
        context.getContext()?.let {
            val edges = it.resources.getDimensionPixelSize(2131165523)
            pickerBinding.pager.setPaddingRelative(edges, 0, edges, 0)
            // This reads the unfiltered data.items, so a first entry that is not a ProductItem
            // gives -28; at density 3.0, -24 dp becomes -72 px.
            val margin = if ((data.items.getOrNull(0) as? ProductItem)?.account?.items?.getOrNull(0) is WideElement) -24 else -28
            val offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin.toFloat(), it.resources.displayMetrics).toInt()
            pickerBinding.pager.setPageMargin(offset)
        }

        notifyNeighbours(pickerBinding.pager.currentItem)
    }

    override fun setItems(items: List<ProductItem>) {
        holders.clear()
        // With no context, holders stays empty after the clear and no pages are submitted.
        val viewContext = context.getContext() ?: return
        (items as List<ProductItem>).map {
            // Each item gets a new view and presenter, and the presenter is bound before the pages
            // are submitted in the same order.
            val contentView = ProductPageView(viewContext)
            val holder = Presenter(context, contentView.binding)
            holder.bind(it)
            holders[it.id] = holder
            ProductPagerAdapter.Page(contentView, it)
        }.let { listAdapter.submitPages(it) }
    }

    override fun holderAt(position: Int): AEPickerAbstractPresenter.PickerItemHolder<ProductItem>? {
        // A position outside items throws, and a position whose id has no holder, as before
        // setItems, returns null.
        return holders[items[position].id]
    }

    override fun onPageSelected(position: Int) {
        // The base handling runs first, then the selection highlight, then the neighbour refresh.
        super.onPageSelected(position)
        selectHolder(items[position].id)
        notifyNeighbours(position)
    }

    // Pages on both sides of the given position
    private fun notifyNeighbours(position: Int) {
        // At position 0 of three items only page 1 is refreshed, and at the last position only the
        // page before it.
        if (position + 1 < items.size) {
            holderAt(position + 1)?.refresh()
        }

        if (position - 1 >= 0 && items.size != 0) {
            holderAt(position - 1)?.refresh()
        }
    }

    fun syncCurrentItem() {
        val currentPosition = currentPosition()
        // Moves the pager to the position that currentPosition() reports, so that the pager and
        // the neighbour refresh use the same index.
        adapter.pager.setCurrentItem(currentPosition)
        notifyNeighbours(currentPosition)
    }

    class ProductPageView(context: Context): LinearLayout(context) {
        /**
         * Inflated straight into this layout, with attachToParent set to true.
         */
        val binding = DataBindingUtil.inflate<ProductPageBinding>(LayoutInflater.from(context), 2131558798, this, true) as ProductPageBinding

        init {
            orientation = VERTICAL
            // Clipping is turned off so that page content can draw outside the view's bounds.
            clipToPadding = false
            clipChildren = false
        }
    }
}
