/*
 * Shows a config-driven picker as a horizontal, snapping RecyclerView inflated from picker_layout,
 * and feeds it the config items that are PickerItem instances. setItems builds one PickerEntry,
 * each with its own Presenter, per item and reloads the ItemsCollection. bindViewHolder then links
 * each entry to its view holder and binds the item. showDefault installs ShrinkWidthLayoutManager,
 * which calls computeItemScale to size items from the item count and the first item's content
 * type. The header, footer, indicator and section hooks do nothing.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.muci.R
import androidx.recyclerview.widget.LinearSnapHelper
import app.AEElement as PickerContent
import app.PagerWrapper
import app.ReturnCodeWithoutPrefix as IconContent
import app.SimplePicker as PickerConfig
import common.ProductPageBinding as PickerItemLayoutBinding
import o.ElementFragment
import o.ItemsCollection
import o.ItemsHolder
import o.LabelElement as TextContent
import o.LabelText
import o.PickerEntry
import o.PickerLayoutBinding
import o.RecyclerHolder
import o.SessionToken
import o.SpacingItemDecoration
import o.UsdlRecognizerResult as PickerItem

/**
 * Passes itself as the delegate of the ItemsCollection built in itemsHolder, so that collection's
 * view holders come from createViewHolder and bindViewHolder.
 */
class AESimplePickerPresenter(host: ElementFragment, private val config: PickerConfig, parent: ViewGroup): AESimpleProductPickerPresenter<PickerConfig, PickerItem, RecyclerHolder<PickerItem, AESimplePickerPresenter.PickerViewHolder>, ItemsHolder<PickerItem, AESimplePickerPresenter.PickerViewHolder>>(host, config, parent),
    ItemsCollection.Delegate<PickerItem, AESimplePickerPresenter.PickerViewHolder> {

    /** The binding bound to this presenter */
    private val layout: PickerLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(host.context), R.layout.picker_layout, parent, false)

    /** The holder holding the underlying collection */
    protected val itemsHolder: ItemsHolder<PickerItem, PickerViewHolder> by lazy { ItemsHolder(ItemsCollection(this)) }

    /** The adapter holder bound to the recyclerview */
    protected val recyclerHolder: RecyclerHolder<PickerItem, PickerViewHolder> by lazy { RecyclerHolder(layout.recyclerView) }

    /** The recyclerview */
    private val recyclerViewLazy by lazy { layout.recyclerView }

    fun setUpHeader() {
        return // Skip this step
    }

    fun setUpFooter() {
        return // Skip this step
    }

    override fun showDefault() {
        layout.recyclerView.apply {
            // The layout manager keeps this presenter so it can call computeItemScale, which reads
            // pickerItems, each time it checks an item's layout params.
            layoutManager = ShrinkWidthLayoutManager(this, this@AESimplePickerPresenter)
            LinearSnapHelper().attachToRecyclerView(this)
            val spacing = context.resources.getDimension(R.dimen.grig_normal_gutter).toInt()
            // The decoration gets the item count as it is at this call.
            addItemDecoration(SpacingItemDecoration(spacing, pickerItems.size))
        }
    }

    fun setUpIndicator() {
        return // Skip this step
    }

    fun getSectionId(position: Int): Int? {
        return null // Items have no sections
    }

    /**
     * A null config label becomes an empty title.
     */
    private val title = config.label.orEmpty()

    /** The list of presentable picker items */
    private val pickerItems = config.items.filterIsInstance<PickerItem>().toMutableList()

    /** The list of binded content presenters */
    private val entries = mutableListOf<PickerEntry<PickerItem, Presenter, PickerViewHolder>>()

    override fun binding(): ViewDataBinding {
        return layout
    }

    override fun readTemplate(model: PickerItem): LabelText? {
        return null
    }

    fun getLabel(model: PickerItem): String? {
        return model.label
    }

    override fun getPayerId(model: PickerItem): PickerContent {
        return model.content
    }

    /**
     * Returns null for a position with no entry.
     */
    override fun holderAt(position: Int): AEPickerAbstractPresenter.PickerItemHolder<PickerItem>?
    = entries.getOrNull(position)?.presenter

    /** The layout loaded flag, always true */
    private val loaded = true

    /**
     * Always true, because loaded is a constant.
     */
    override val isLoaded: Boolean get() = loaded

    /** Never assigned, so no token is provided */
    private var sessionToken: SessionToken? = null

    fun getSessionToken(): SessionToken? {
        return sessionToken
    }

    override fun bindViewHolder(holder: PickerViewHolder, position: Int) {
        holder.apply {
            // A position with no entry is skipped, so its holder stays unbound.
            entries.getOrNull(position)?.let { entry ->
                entry.holder = this
                // The item binding is assigned before bind, so it is in place when bind runs.
                entry.presenter.holder = binding
                entry.presenter.bind(entry.item)
            }
        }
    }

    override fun adapter() = itemsHolder

    override fun pager() = recyclerHolder

    override fun createViewHolder(parent: ViewGroup, type: Int): PickerViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return PickerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(host.context),
            R.layout.picker_item_layout, parent, false))
    }

    override fun pickerView(): View {
        return recyclerViewLazy
    }

    fun getTitle(): String {
        return title
    }

    override fun items(): MutableList<PickerItem> {
        return pickerItems
    }

    fun isEnabled(): Boolean {
        return config.enabled
    }

    /**
     * Entries are rebuilt one per item, so an entry's index matches the adapter position used by
     * bindViewHolder and holderAt.
     */
    override fun setItems(items: List<PickerItem>) {
        // Clear current state
        entries.clear()
        // Create entries
        items.forEach { item ->
            entries.add(PickerEntry(item, Presenter(host, null)))
        }
        // Instruct adapter to completely re-load
        itemsHolder.collection.apply {
            // The collection is cleared first so it holds only the new items, in the same order as
            // entries.
            this.items.clear()
            this.items.addAll(items.map { PagerWrapper.ItemWrapper<PickerItem>(it).item })
            // A full reload is used because every entry has just been replaced.
            adapter.notifyDataSetChanged()
        }
    }

    class PickerViewHolder(val binding: PickerItemLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // The holder is kept out of the recycle pool, so it is not reused for another
            // position.
            setIsRecyclable(false)
        }
    }

    companion object {
        @JvmStatic
        fun computeItemScale(presenter: AESimplePickerPresenter, screenWidth: Float, context: Context) =
            when (presenter.pickerItems.getOrNull(0)?.content) {
                is IconContent -> {
                    // Example: at density 2.0, 216dp is 432px, so with screenWidth 864 each of
                    // several icon items gets a scale of 0.5. The dp size is truncated to an Int
                    // before dividing.
                    when {
                        // A single icon item fills the whole width.
                        presenter.pickerItems.size == 1 -> 1.0f
                        else -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 216.0f,
                            context.resources.displayMetrics).toInt() / screenWidth
                    }
                }
                is TextContent -> {
                    when {
                        // Several text items each take three quarters of the width, which leaves
                        // part of the next item in view.
                        presenter.pickerItems.size > 1 -> 0.75f
                        else -> 1.0f
                    }
                }
                else -> 1.0f
            }
    }
}
