/*
 * Base for picker elements that page through items, where the model's value holds the key of the
 * selected item. onBind loads the items, attaches the adapter and picks the starting page from the
 * model value. It then registers for page changes, so every later swipe writes the new key back
 * through setValue. Outside changes arrive in onSet, which moves the pager or, if the view has no
 * size yet, keeps the index until the first global layout. collectValues and updateState both
 * reach into the presenters nested in the current page's holder.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter

import app.ActionAbstract
import app.PagerItemAdapter as PickerAdapter
import app.PagerWrapper
import app.RequestParam
import common.ElementPresenter
import common.InteractiveElement as InteractivePresenter
import common.PageIndicator
import o.AbstractPickerItem
import o.ElementValues
import o.ElementFragment
import o.ValueModel as PickerModel

abstract class AEPickerAbstractPresenter<
        MODEL : PickerModel,
        PICKER_ITEM: AbstractPickerItem,
        PAGER_TYPE: PagerWrapper<ADAPTER_TYPE, PICKER_ITEM, *, *, *>,
        ADAPTER_TYPE: PickerAdapter<PICKER_ITEM, *>
>(
        host: ElementFragment,
        model: MODEL,
        parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<MODEL>(host, model, parent),
        PagerWrapper.PageChangeListener
{

    // Wraps one page: it keeps the bound item and any presenters nested in that page. A click runs
    // the item's descriptor only when that descriptor is an ActionAbstract.
    abstract class PickerItemHolder<PICKER_ITEM: AbstractPickerItem>
    constructor(private val host: ElementFragment, private val binding: ViewDataBinding?)
        : View.OnClickListener
    {

        val children = ArrayList<ElementPresenter>()
        private var item: PICKER_ITEM? = null

        protected fun host() = host

        open fun binding(): ViewDataBinding? = binding

        override fun onClick(view: View?) {
            (item?.descriptor as? ActionAbstract)?.let { a ->
                host.performAction(a)
            }
        }

        // The root view is tagged with the item's id, or with null if the item is cleared.
        open fun bind(item: PICKER_ITEM) {
            this.item = item

            binding()?.let { b ->
                b.root.tag = this.item?.id
            }
        }

        /** Shows the item's view as the selected one. */
        open fun select() {
            binding()?.root?.isSelected = true
        }

        /** Brings the item's view up to date; the base has nothing to refresh. */
        open fun refresh() {}

        open fun attachClickListener() {
            binding()?.let { b ->
                b.root.setOnClickListener(this)
            }
        }

    }



    private val active: Boolean = true

    // Index to scroll to once the picker view has been laid out
    private var pendingIndex: Int? = null

    private fun clearPendingIndex() {
        pendingIndex = null
    }

    abstract fun items(): MutableList<PICKER_ITEM>

    override val isActive: Boolean
        get() = active

    // This is set only at the end of onBind, so updateState posts nothing while the picker is
    // still being set up.
    private var bound = false

    protected fun isBound() = bound

    protected val host: ElementFragment
        get() = fragment

    // Any non-null value counts as a selection, even a key that matches no item.
    override fun isSelected() = value != null

    fun hasSelection() = isSelected()

    fun selectedKey() = value

    // For example, with three items and the pager on position 2, this adds item 2's RequestParam
    // entries, then its holder's child values, then the base values. A null parameter key is
    // stored as "". A position outside the list skips straight to the base values.
    final override fun collectValues(result: ElementValues): ElementValues {
        val itemIndex = pager().getCurrentPosition()
        if (itemIndex >= 0 && itemIndex < items().size) {
            items()[itemIndex].items?.let {
                it.filterIsInstance<RequestParam>().forEach { p -> result.put(p.key ?: "", p.value) }
            }

            val currentHolder: PickerItemHolder<PICKER_ITEM>? = holderAt(itemIndex)

            currentHolder?.children?.let {
                it.forEach { e ->
                    e.collectValues(result)
                }
            }
        }

        return super.collectValues(result)
    }

    // Every key comparison in this class goes through this method: matching in onBind and onSet,
    // and the value written by onPageSelected.
    open fun itemKey(item: PICKER_ITEM): String = item.id

    protected abstract fun adapter(): ADAPTER_TYPE
    protected abstract fun pager(): PAGER_TYPE
    protected abstract fun pickerView(): View
    protected open fun detector(): PageIndicator? = null

    protected abstract fun setItems(items: List<PICKER_ITEM>)

    // setItems runs before the adapter is attached, so the pager starts with the current list.
    override fun onBind() {
        super.onBind()

        setItems(items())

        pager().setAdapter(adapter())

        val view = pickerView()
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so it runs on the first layout only; this is where
                // an index saved by onSet while the view had no size is applied.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                view.requestLayout()

                pendingIndex?.let { index ->
                    moveTo(index)
                    clearPendingIndex()
                }
            }
        })

        detector()?.setViewPagerWrapper(pager())

        // With keys a, b, c: value "b" selects index 1 and stays "b". Value "z" is not found (-1),
        // so index 0 is used and value is rewritten to "a". A null value also becomes "a". An
        // empty list leaves value untouched.
        if (items().isNotEmpty()) {
            if ((model as PickerModel).value != null) {
                val selectedIndex = items().indexOfFirst {
                    itemKey(it) == (model as PickerModel).value
                }

                pager().setCurrentPosition(if (selectedIndex == -1) 0 else selectedIndex)
                detector()?.invalidate()

                (model as PickerModel).value = itemKey(items()[pager().getCurrentPosition()])
            } else {
                (model as PickerModel).value = itemKey(items()[0])
            }
        }

        pager().notifyDataChanged()
        // The listener is added after the initial position is set, so that positioning does not
        // come back through onPageSelected.
        pager().addPageListener(this)
        bound = true
    }

    override fun updateState(userDriven: Boolean, properties: Array<String>?) {
        if (isBound()) {
            val eventBus = fragment.getEventBus().getChannel("MAIN")

            // The model key, the current value and the properties go to the "MAIN" channel of the
            // fragment's event bus.
            eventBus.post((model as PickerModel).key, value, properties)

            // Only user-driven changes are forwarded to interactive children of the current page.
            if (userDriven) {
                val itemIndex = pager().getCurrentPosition()
                if (itemIndex >= 0) {
                    val currentHolder: PickerItemHolder<PICKER_ITEM>? = holderAt(itemIndex)

                    currentHolder?.children?.let {
                        it.forEach { e ->
                            if (e is InteractivePresenter) {
                                e.updateState(true, properties)
                            }
                        }
                    }
                }
            }
        }
    }

    final override fun onPageScrolled(i: Int, v: Float) {
    }

    final override fun onPageScrollStateChanged(state: Int) {
    }

    // i is used directly as an index into items(), so it must be within the list.
    override fun onPageSelected(i: Int) {
        if (items().isNotEmpty()) {
            val itemValue = items()[i]
            setValue(itemKey(itemValue))
        }
    }

    final override fun onError(key: String, value: String?) {
    }

    // A key matching no item is ignored. For example, onSet("k", "c") with keys a, b, c moves to
    // index 2 at once if the view has a width or height, otherwise it stores 2 in pendingIndex.
    final override fun onSet(key: String, value: String?) {
        val index = items().indexOfFirst {
            itemKey(it) == value
        }

        if (index != -1) {
            val view = pickerView()
            if ((view.height > 0 || view.width > 0)) {
                pager().setCurrentPosition(index)
                detector()?.invalidate()
            } else {
                pendingIndex = index
            }
        }
    }

    protected fun moveTo(index: Int) {
        pager().setCurrentPosition(index)
        detector()?.invalidate()
    }

    protected fun currentPosition(): Int {
        return pager().getCurrentPosition()
    }

    // This matches on the raw id, not itemKey, removes the entry from the list items() returns and
    // tells the adapter the removed index; no match does nothing.
    fun removeByMediaId(mediaItemId: String) {
        val index = items().indexOfFirst { it.id == mediaItemId }

        if (index >= 0) {
            items().removeAt(index)
            adapter().onItemRemoved(index)
        }
    }

    // This may return null, and callers then skip the nested presenters.
    abstract fun holderAt(index: Int): PickerItemHolder<PICKER_ITEM>?

}
