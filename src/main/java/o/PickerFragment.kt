/*
 * Shows a horizontally paged picker inside a collapsing app bar. The page model supplies the
 * header, toolbar actions, titles and items, and a DelegateAdapter feeds the items to a
 * ViewPager2, with this fragment as the delegate that picks view types and creates and binds
 * holders. List updates whose id matches the model's listId replace or delete items in place.
 * scrollToItem moves the pager, or waits for the first layout when the pager has no size yet. App
 * bar offsets arrive through write, which swaps expanded and collapsed titles, and a header button
 * toggles a selected state that is kept locally or, when the button has a StoredButtonState key,
 * set by the "MAIN" state store through onValueChanged.
 */
package o

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ViewSwitcher
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PickerFragment : BaseFragment(), AppBarLayout.MediaBrowserCompatMediaItem,
    DelegateAdapter.Delegate<PickerFragment.PickerViewHolder<*>>,
    ValueChangeListener {

    /**
     * Chooses between headerButton and selectedHeaderButton. It is flipped locally only when
     * stateKey() is null; otherwise onValueChanged sets it.
     */
    private var selected = false
    /**
     * Page index that scrollToItem parks while the pager has no size. The first global layout
     * consumes it and clears it.
     */
    private var selectedIndex: Int? = null
    /**
     * Last visibility computed by write. It starts as null, so the first offset always sets a
     * title; after that the title changes only when visibility flips.
     */
    private var visibleFlag: Boolean? = null

    lateinit var binding: FragmentPickerBinding

    /**
     * The page model is passed to the view model as its Koin parameter.
     */
    private val pickerViewModel: PickerViewModel by viewModel { parametersOf(model) }

    private val pagerAdapterHolder
        get() = ViewPager2Wrapper<HeaderPickerItem, HeaderViewHolder>(binding.viewPager)
    /**
     * Holds the pager items. getViewType, onCreateViewHolder and onBindViewHolder below all index
     * into adapterItems.items.
     */
    private val adapterItems = DelegateAdapter<PickerItem, PickerViewHolder<*>>(this)
    private val items: MutableList<GenericHeaderViewHolder> = mutableListOf()

    override val hasCustomHeader: Boolean = true

    override val viewModel: BaseViewModel
        get() = pickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1, 2131951931)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        // binding is lateinit and is assigned here, so nothing that reads binding may run before
        // createContentView.
        binding = BindingInflater.inflate(inflater, 2131558570, parent, false)
        binding.setFragment(this)

        val headerPickerItem = (model as PickerPageModel).header
        // The header component is built and added only when the model has a header.
        if (headerPickerItem != null) {
            headerComponent = uiComponents.componentFactory().create(
                this, headerPickerItem,
                binding.headerContainer
            )
            binding.headerContainer.addView(headerComponent!!.view)
        }
        binding.toolbar.also {
            it.setActionHandler(this)
            val tabPickerItemModel = (model as PickerPageModel).actionsStart
            if (tabPickerItemModel != null) {
                it.setActionsStart(tabPickerItemModel)
            }
            val previewPickerItemModel = (model as PickerPageModel).actionsEnd
            if (previewPickerItemModel != null) {
                it.setActionsEnd(previewPickerItemModel)
            }
        }
        (activity as? HostActivity)?.tabsHeight?.observe(viewLifecycleOwner) { openTabsHeight: Int? ->
            binding.toolbar.layoutParams?.let {
                // The host's tabs height is applied as the toolbar's top margin, and only when its
                // layout params support margins.
                if (it is ViewGroup.MarginLayoutParams) {
                    it.topMargin = openTabsHeight!!
                    binding.toolbar.layoutParams = it
                }
            }
            context?.let {
                val flagTopMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 208f,
                    it.resources.displayMetrics
                ).toInt()
                // The flag height is 208dp plus the tabs height when DeviceConfig.dispatch returns
                // true, and 208dp alone otherwise. For example, at density 2 with tabs height 96
                // it gives 416 + 96 = 512 px.
                val offset = if (DeviceConfig.dispatch(
                        arrayOf<Any?>(), 806862689, -806862688,
                        System.currentTimeMillis().toInt()
                    ) as Boolean
                ) openTabsHeight else 0
                val flagHeight = flagTopMargin + offset!!
                binding.flagBackground.layoutParams.height = flagHeight
                // Reassigning the params makes the container request a new layout with the new
                // height.
                val flagLayoutParams = binding.flagContainer.layoutParams
                flagLayoutParams.height = flagHeight
                binding.flagContainer.layoutParams = flagLayoutParams
            }
        }
        return binding.root
    }

    override fun onContentViewCreated(savedInstanceState: Bundle?) {
        super.onContentViewCreated(savedInstanceState)

        val items = (model as PickerPageModel).items

        adapterItems.run {
            // Items are copied only into an empty adapter. The adapter outlives the view, so a
            // rebuilt view keeps the edits made by onListUpdate instead of reloading the model's
            // list.
            if (this.items.isEmpty()) this.items.addAll(items)
            notifyDataSetChanged()
        }
        binding.viewPager.adapter = adapterItems
        binding.pageIndicator.setViewPagerWrapper(pagerAdapterHolder)
        binding.viewPager.offscreenPageLimit = 2
        binding.appBar.MediaBrowserCompatCustomActionResultReceiver(this)

        // With a state key, the stored state is observed with this fragment as both owner and
        // listener, so selection changes arrive through onValueChanged.
        stateKey()?.let { pageId ->
            stateStores().storeFor("MAIN").observe(
                this, this, pageId
            )
        }

        updatePageIcon()
        binding.pageIconButton.setOnClickListener {
            val action = if (selected) {
                (model as PickerPageModel).selectedHeaderButton?.action
            } else {
                (model as PickerPageModel).headerButton?.action
            }
            action?.let { handleAction(it) }
            // Without a state key the toggle is local. With one, a click only fires the action,
            // and the store's callback updates selected.
            if (stateKey() == null) {
                selected = !selected
                updatePageIcon()
            }
        }
        // Applies a selection requested before the pager was laid out.
        val viewPager = binding.viewPager
        viewPager.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so this block runs on the first layout only.
                viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewPager.requestLayout()
                selectedIndex?.let {
                    viewPager.setCurrentItem(it)
                    selectedIndex = null
                }
            }
        })
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(i: Int) {
                super.onPageSelected(i)
                val pageModel = model as PickerPageModel
                // The per-page expanded title is looked up by index, falling back to the common
                // title. If both are absent, the toolbar keeps its current title.
                val title = pageModel.expandedTitles?.getOrNull(i) ?: pageModel.title
                if (title != null) {
                    binding.toolbar.setTitle(title)
                }
            }
        })
    }

    override fun scrollToItem(newItem: ItemSelection): Boolean {
        // Items are matched by id. It returns false when no item has the id, and true otherwise,
        // even if the move is deferred.
        val index = adapterItems.items.indexOfFirst { it.id == newItem.itemId }
        return if (index != -1) {
            // A pager with no size has not been laid out yet, so the index waits in selectedIndex.
            if (binding.viewPager.height <= 0 && binding.viewPager.width <= 0) {
                selectedIndex = index
            } else {
                binding.viewPager.setCurrentItem(index)
            }
            true
        } else {
            false
        }
    }

    override fun onListUpdate(newListTag: ListUpdate) {
        // Only the list whose id matches the model's listId is handled here; every other list goes
        // to the base class.
        if (newListTag.listId == (model as PickerPageModel).listId) {
            newListTag.operations.forEach { operationAction ->
                when (operationAction.type()) {
                    "PickerItemOperationReplace" -> {
                        (operationAction as ReplaceOperation)
                            .items.forEach { replacedPickerItemModel ->
                                val index = adapterItems.items.indexOfFirst {
                                    // Each replacement overwrites the first item with the same id.
                                    // Unknown ids are ignored.
                                    it.id == replacedPickerItemModel.id
                                }
                                if (index != -1) {
                                    adapterItems.items[index] = replacedPickerItemModel
                                    adapterItems.notifyItemChanged(index)
                                }
                            }
                    }
                    "PickerItemOperationDelete" -> {
                        (operationAction as DeleteOperation)
                            .ids.forEach { deletedId ->
                                val index = adapterItems.items.indexOfFirst { it.id == deletedId }
                                if (index != -1) {
                                    adapterItems.items.removeAt(index)
                                    adapterItems.notifyItemRemoved(index)
                                    // Removal shifts later positions down by one, so the range
                                    // from index to the end is rebound. For example, removing
                                    // index 1 of 4 leaves 3 items and rebinds positions 1 to 2.
                                    adapterItems.notifyItemRangeChanged(index, adapterItems.items.size - index)
                                }
                            }
                    }
                    else -> Unit
                }
            }
        } else {
            super.onListUpdate(newListTag)
        }
    }

    private fun updatePageIcon() {
        // Does nothing while the fragment has no context.
        val context = context ?: return
        val pageModel = if (selected) {
            (model as PickerPageModel)
                .selectedHeaderButton?.action
        } else {
            (model as PickerPageModel)
                .headerButton?.action
        }
        // The drawable and the icon's description are applied in the image loader's callback, and
        // only when the chosen action has an icon.
        pageModel?.icon?.let { pageIcon ->
            UiKit.checkInitialized()
            UiKit.components().value
                .imageLoader()
                .load(pageIcon, context)
                .into(null) {
                    binding.pageIconButton.setImageDrawable(it.drawable)
                    binding.pageIconButton.contentDescription =
                        pageIcon.description
                }
        }
    }

    /**
     * Non-null only when headerButton's state is a StoredButtonState, which decides whether
     * selection is stored or local.
     */
    private fun stateKey() = ((model as PickerPageModel).headerButton?.state as? StoredButtonState)
            ?.key

    override fun onValueChanged(
        action: String,
        resultTag: String,
        extras: String?
    ) {
        if (resultTag == stateKey()) {
            // Only the exact string "true" selects; null or any other string deselects.
            selected = extras?.equals("true") == true
            updatePageIcon()
        }
    }

    override fun getViewType(position: Int): Int? {
        // Type strings map to view types 1 and 2; any other type yields null.
        return when (adapterItems.items[position].type()) {
            "HeaderPickerItem" -> 1
            "GenericHeaderPickerItem" -> 2
            else -> null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerViewHolder<*> {
        // Every view type other than 2, including 1, gets a HeaderViewHolder.
        return if (viewType == 2) {
            GenericHeaderViewHolder(
                BindingInflater.inflate<ItemGenericHeaderPickerBinding>(LayoutInflater.from(context), 2131558790, parent, false)!!
            )
        } else {
            HeaderViewHolder(
                BindingInflater.inflate<ItemHeaderPickerBinding>(LayoutInflater.from(context), 2131558791, parent, false)!!
            )
        }
    }

    override fun onBindViewHolder(holder: PickerViewHolder<*>, position: Int) {
        // The safe casts skip binding when the holder does not match the item type.
        when (val item = adapterItems.items[position]) {
            is HeaderPickerItem -> (holder as? HeaderViewHolder)?.bind(item)
            is GenericHeaderPickerItem -> (holder as? GenericHeaderViewHolder)?.bind(item)
        }
    }

    override fun write(offset: Int) {
        val abs = Math.abs(offset)
        // The flag counts as visible while the app bar has scrolled less than half the flag
        // container's height. For example, with height 512 and offset -300, abs is 300, which is
        // at least 256, so the flag is collapsed.
        val visible = abs < binding.flagContainer.height / 2
        if (visible != visibleFlag) {
            visibleFlag = visible
            val position = binding.viewPager.currentItem
            val pageModel = model as PickerPageModel
            val title = if (visible) {
                pageModel.expandedTitles?.getOrNull(position)
                    ?: pageModel.title
            } else {
                // For collapsed titles, the per-page collapsed title is tried first, then
                // collapsedTitle, then title.
                pageModel.collapsedTitles?.getOrNull(position)
                    ?: pageModel.collapsedTitle ?: pageModel.title
            }
            if (title != null) {
                binding.toolbar.setTitle(title)
            } else {
                // An explicit null clears the toolbar title when no title applies.
                binding.toolbar.setTitle(null as CharSequence?)
            }
        }
    }

    inner class HeaderViewHolder(val itemBinding: ItemHeaderPickerBinding) :
        PickerViewHolder<HeaderPickerItem>(
            itemBinding
        ) {

        fun bind(item: HeaderPickerItem) {
            itemBinding.setItem(item)
            val view = itemBinding.content
            // An item without an action clears the listener and clickability, so a recycled view
            // does not keep the previous item's click.
            item.action?.let { action ->
                view.setOnClickListener { handleAction(action) }
            } ?: run {
                view.setOnClickListener(null)
                view.isClickable = false
            }
        }
    }

    inner class GenericHeaderViewHolder(val itemBinding: ItemGenericHeaderPickerBinding) :
        PickerViewHolder<GenericHeaderPickerItem>(itemBinding) {
        /**
         * Holds the component created by the latest bind.
         */
        lateinit var oldItem: ComponentView
        var attached: Boolean = false
        val components: MutableList<ComponentView> = mutableListOf()

        fun bind(item: GenericHeaderPickerItem) {
            itemBinding.setItem(item)
            itemBinding.setActionHandler(this@PickerFragment)
            // Finds the previous component's slot in components, so rebinding a recycled holder
            // replaces that entry instead of adding another.
            val oldViewHolderIndex =
                if (this::oldItem.isInitialized) components.indexOf(oldItem) else -1
            attached = false
            oldItem = uiComponents.componentFactory().create(
                this@PickerFragment,
                item.component,
                itemBinding.container
            )
            if (oldViewHolderIndex != -1) {
                components[oldViewHolderIndex] = oldItem
            } else {
                components.add(oldItem)
            }
            // The previous component's view is removed before the new one is added.
            itemBinding.container.removeAllViews()
            itemBinding.container.addView(oldItem.view)
            (oldItem.view as? ViewSwitcher)?.also { viewSwitcherContent ->
                viewSwitcherContent.clipToPadding = false
                viewSwitcherContent.clipChildren = false
            }
            // oldItem is set just above and attached was reset to false, so each bind attaches its
            // new component exactly once.
            if (this::oldItem.isInitialized && !attached) {
                oldItem.attach()
                attached = true
            }
        }
    }

    /**
     * Base holder for both item types; the binding's root becomes the item view.
     */
    abstract inner class PickerViewHolder<ITEM_TYPE>(
        private val dataBinding: ViewDataBinding
    ) : RecyclerView.ViewHolder(dataBinding.root)

    companion object {
        /**
         * Sets the model and the page listener on the new fragment before it is returned.
         */
        fun newInstance(model: PickerPageModel, listener: PageListener): PickerFragment {
            val fragment = PickerFragment()
            fragment.model = model
            fragment.pageListener = listener
            return fragment
        }
    }
}
