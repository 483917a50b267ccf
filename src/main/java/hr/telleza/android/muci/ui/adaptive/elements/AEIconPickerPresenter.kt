/*
 * Shows a horizontal, selectable row of icons for an interactive element model and keeps the
 * chosen item codes as one value string, joined with "#". onBound builds the adapter, seeds it
 * from the model's value and computes a fixed item width once the list is first laid out. Checking
 * or unchecking an icon updates the adapter's selected codes, calls setValue, runs the item or
 * uncheck action and collapses the expanded state. onSet replaces the selection from outside, and
 * onError uses the expanded flag to show the label container and the captions of every item.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.RadioButton

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R

import common.AppComponent
import common.ComponentHolder
import o.BasePickerBinding as IconPickerBinding
import databinding.ItemIconPickerBinding as IconItemBinding
import app.IconItem
import app.TagSpanParser
import o.CheckableIconView
import o.ElementFragment
import o.IconPickerResponse as AEIconPickerElement
import o.IconPickerView
import o.PickerItem as AEIconItem

/**
 * The adapter is assigned only in onBound, so onSet, setExpanded and the layout callback must not
 * run before onBound, or the lateinit access throws.
 */
class AEIconPickerPresenter(
    val context: ElementFragment,
    model: AEIconPickerElement,
    parent: ViewGroup) : AEInteractiveValueAbstractPresenter<AEIconPickerElement>(context, model, parent), IconPickerView {

    private lateinit var adapter: IconAdapter

    val binding = IconPickerBinding.inflate(
        LayoutInflater.from(context.context),
        parent
    )

    private var busy = false
    /**
     * True while the tab container is visible; onBindViewHolder reads it to decide whether each
     * caption is shown.
     */
    private var expanded = false

    override fun isBusy(): Boolean = busy

    /**
     * Rebinding every item is needed because caption visibility is set only in onBindViewHolder,
     * so toggling the container alone would leave the captions stale.
     */
    private fun setExpanded(expand: Boolean) {
        expanded = expand
        with (binding) {
            tabContainer.visibility = if (expand) View.VISIBLE else View.GONE
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The value becomes null when the last checked code is removed, so unchecking everything makes
     * the element unselected.
     */
    override fun isSelected(): Boolean = value != null

    override fun onBound() {
        super.onBound()

        adapter = IconAdapter(
            context.requireContext(),
            model.items
        )

        // A stored value such as "a#b" becomes the set {a, b}, which marks those items as checked
        // before the list is attached.
        model.value?.let {
            adapter.updateSelection(it.split("#").toHashSet())
        }

        with (binding.recyclerView  ) {
            layoutManager = LinearLayoutManager(this@AEIconPickerPresenter.context.context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            adapter = this@AEIconPickerPresenter.adapter

            // The listener removes itself on its first call, so the item width is computed only
            // once, from the first laid-out width.
            viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Once the list is laid out, items get a fixed width computed from the list width
                    val iconAdapter = this@AEIconPickerPresenter.adapter
                    // Lists of three or fewer items keep their natural width, and a width of zero
                    // (not yet measured) is skipped.
                    if (iconAdapter.itemCount > 3 && width > 0) {
                        val parentWidth = width
                        val itemWidth = iconWidth(parentWidth, context, iconAdapter.itemCount)
                        iconAdapter.itemWidth = itemWidth
                        iconAdapter.notifyDataSetChanged()
                    }

                }
            })
        }
    }

    companion object {
        /**
         * Exactly four items each take a quarter of the width, e.g. 1000 / 4 = 250. Otherwise,
         * with an icon dimension of 100 px and a width of 1000, the result is (1000 - 30) / (1000
         * / 100) = 970 / 10 = 97, using integer division.
         */
        private fun iconWidth(containerWidth: Int, context: Context, itemCount: Int): Int {
            if (itemCount == 4) {
                return containerWidth / 4
            }
            val iconSize = context.resources.getDimension(R.dimen.ae_icon_picker_icon).toInt()
            return (containerWidth - (iconSize * 0.3).toInt()) / (containerWidth / iconSize)
        }

        /**
         * Called from the view holder after every check change.
         */
        private fun collapseIfExpanded(presenter: AEIconPickerPresenter) {
            if (presenter.expanded) {
                presenter.setExpanded(false)
            }
        }
    }

    override fun onBringFocus() {
        binding.recyclerView.requestFocus()
    }

    override fun onRead(isVisible: Boolean) {
    }

    /**
     * Only a code equal to the model key is handled. Clearing the positions first makes
     * updateSelection see an empty set, so it always takes its notify branch, and the full rebind
     * also unchecks icons that are no longer in the new value. A null value gives an empty
     * selection.
     */
    override fun onSet(code: String, value: String?) {
        if (code == model.key) {
            setValue(value)
            adapter.selectedPositions = hashSetOf()
            adapter.notifyDataSetChanged()
            adapter.updateSelection(value?.split("#")?.toHashSet() ?: hashSetOf())
            if (expanded) {
                setExpanded(false)
            }
        }
    }

    /**
     * A non-null label expands and shows the container, and a null label collapses it; the
     * comparison skips setExpanded, and so the full rebind, when the state would not change.
     */
    override fun onError(code: String, labelTemplate: String?) {
        binding.tabContainer.text = labelTemplate
        if (expanded != (labelTemplate != null)) {
            setExpanded(labelTemplate != null)
        }
    }

    override fun binding(): ViewDataBinding {
        return binding
    }

    inner class IconAdapter(
        private val context: Context,
        private val items: List<AEIconItem>) : RecyclerView.Adapter<IconAdapter.IconViewHolder>() {

        /**
         * Codes of the checked items: the source of each item's checked state when bound and of
         * the joined value string.
         */
        var selectedCodes: HashSet<String> = hashSetOf()
        /**
         * Zero means no width has been computed yet, and items keep their layout width.
         */
        var itemWidth: Int = 0
        /**
         * Adapter positions of the checked items, as rebuilt by updateSelection.
         */
        var selectedPositions: HashSet<Int> = hashSetOf()

        inner class IconViewHolder(val binding: IconItemBinding): RecyclerView.ViewHolder(binding.root), CheckableIconView.OnCheckedChangeListener {

            init {
                // Unchecking is enabled only when the model defines an uncheck action.
                binding.checkable.enableUncheck = model.uncheckAction != null
                // The check listener is attached only in single-choice mode; otherwise
                // onBindViewHolder registers an uncheck callback instead.
                if (model.singleChoice) {
                    binding.checkable.setOnCheckedChangeListener(this)
                }
                setIsRecyclable(false)
            }

            override fun onCheckedChanged(v: CheckableIconView, isChecked: Boolean) {
                val selectedItem = binding.item()
                if (!isChecked) {
                    // The unchecked item's code is removed, and the value becomes the remaining
                    // codes joined, or null when none remain.
                    selectedItem?.let { selectedCodes.remove(it.code) }
                    setValue(if (selectedCodes.isNotEmpty()) selectedCodes.joinToString("#") else null)
                    model.uncheckAction?.let { this@AEIconPickerPresenter.context.performAction(it) }
                } else {
                    // Without multiple selection, one stored position (HashSet.last gives
                    // whichever comes last in iteration) is replaced by this one. updateSelection
                    // then resets the codes to just this item, and the full rebind shows any
                    // previously checked icon as unchecked.
                    if (!model.allowMultiple) {
                        var latest = -1
                        if (selectedPositions.isNotEmpty()) {
                            latest = selectedPositions.last()
                        }
                        selectedPositions.remove(latest)
                        selectedPositions.add(absoluteAdapterPosition)
                        selectedItem?.let { updateSelection(hashSetOf(it.code)) }
                        notifyDataSetChanged()
                    } else {
                        selectedItem?.let { selectedCodes.add(it.code) }
                    }
                    // A set such as {a, b} gives "a#b", in the set's iteration order.
                    setValue(if (selectedCodes.isNotEmpty()) selectedCodes.joinToString("#") else null)
                    selectedItem?.action?.let { this@AEIconPickerPresenter.context.performAction(it) }
                }
                collapseIfExpanded(this@AEIconPickerPresenter)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
            val binding = IconItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )

            return IconViewHolder(binding)
        }

        override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
            val item = items[position]
            holder.binding.setItem(item)
            val pickerModel = model

            // Captions are visible only while the picker is expanded.
            holder.binding.caption.visibility = if (expanded) View.VISIBLE else View.GONE

            if (itemWidth != 0) {
                holder.binding.root.layoutParams.width = itemWidth
            }

            // Copied into locals so the asynchronous load callbacks use this item's icons.
            val defaultIconCopy = item.icon
            val selectedIconCopy = item.selectedIcon

            with(holder.binding.checkable) {
                ComponentHolder.initialize()
                val imageLoader = (ComponentHolder.lazyComponent().value as AppComponent).imageLoader()
                val context = holder.itemView.context
                // When there is a selected icon, it is loaded first and then the default one. The
                // result is a state list that shows the selected drawable for the selected or
                // checked states and the default one otherwise. If the selected drawable is null,
                // no image is set.
                if (selectedIconCopy != null) {
                    imageLoader.load(selectedIconCopy, context).withPlaceholder(null) { selected ->
                        if (selected.drawable != null) {
                            imageLoader.load(defaultIconCopy, context).withPlaceholder(null) { loaded ->
                                val list = StateListDrawable()
                                list.addState(intArrayOf(android.R.attr.state_selected), selected.drawable)
                                list.addState(intArrayOf(android.R.attr.state_checked), selected.drawable)
                                list.addState(intArrayOf(), loaded.drawable)
                                holder.binding.checkable.setImageDrawable(list)
                            }
                        }
                    }
                } else {
                    imageLoader.load(defaultIconCopy, context).into(holder.binding.checkable, null)
                }
            }

            var selectedBackground: Drawable? = null

            // The selected fill is optional; both colours go through Color.parseColor, which
            // throws IllegalArgumentException for a string it cannot parse.
            item.fillColor?.let {
                selectedBackground = ShapeDrawable(OvalShape()).apply {
                    paint.color = Color.parseColor(it)
                }
            }

            val defaultBackground = ShapeDrawable(OvalShape()).apply {
                paint.color = Color.parseColor(item.defaultColor)
            }

            // Without a fill colour, the icon keeps the default oval in every state.
            val background: Drawable = if (selectedBackground != null) {
                StateListDrawable().apply {
                    addState(intArrayOf(android.R.attr.state_checked), selectedBackground)
                    addState(intArrayOf(android.R.attr.state_selected), selectedBackground)
                    addState(intArrayOf(), defaultBackground)
                }
            } else defaultBackground

            // Checked state comes from selectedCodes, not from selectedPositions.
            val isChecked = selectedCodes.contains(item.code)

            holder.binding.checkable.let {
                it.background = background
                it.setCheckedOnly(isChecked)
                if (!pickerModel.singleChoice) {
                    it.setUncheckable {
                        item.action?.let { action -> this@AEIconPickerPresenter.context.performAction(action) }
                    }
                }
            }

            // Accessibility reports the item as checkable, with the checked state captured at bind
            // time, as a CheckBox in multi-select mode or a RadioButton otherwise, and with the
            // template's tags parsed into plain text.
            holder.binding.root.accessibilityDelegate = object: View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    with(info) {
                        isCheckable = true
                        setChecked(isChecked)
                        className = if (pickerModel.allowMultiple) CheckBox::class.java.name else RadioButton::class.java.name
                        text = TagSpanParser.create().parse(item.template).toString()
                    }

                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Codes are mapped to positions, and unknown codes are ignored. For item codes [x, y, z]
         * and a selection of {z, q}, the checked codes are {z} and the positions are {2}. Only the
         * new positions are notified, so callers that must clear old checks follow with
         * notifyDataSetChanged.
         */
        fun updateSelection(selectedCodes: HashSet<String>) {
            this.selectedCodes = selectedCodes

            val checkedCodes = items.map { item -> item.code }.intersect(selectedCodes)

            val storedValue = items.mapIndexed { index, item ->
                index to item
            }.filter { checkedCodes.contains(it.second.code) }
                .map { it.first }.toHashSet()

            if (selectedPositions != storedValue || selectedPositions.isEmpty()) {
                for (i in storedValue) {
                    notifyItemRangeChanged(i, 1)
                }

                selectedPositions = storedValue
            }
        }
    }

    /**
     * Always reports that descendant views are read.
     */
    override fun getDescendantsRead(): Boolean = true

    object IconClickHandler {
        /** Runs the clicked icon's action through the presenter's context, as an uncheckable icon's click does. */
        fun onIconClick(item: IconItem, presenter: AEIconPickerPresenter) {
            item.action?.let { presenter.context.performAction(it) }
        }
    }

}
