package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter

import common.ElementList
import common.ElementPresenter
import common.InteractivePresenter
import common.PageIndicator
import common.PickerAdapter
import common.PickerItem
import common.PickerModel
import common.PickerPager
import common.PresenterHost

abstract class AEPickerAbstractPresenter<
        MODEL : PickerModel,
        PICKER_ITEM: PickerItem,
        PAGER_TYPE: PickerPager<ADAPTER_TYPE, PICKER_ITEM, *, *, *>,
        ADAPTER_TYPE: PickerAdapter<PICKER_ITEM, *>
>(
        host: PresenterHost,
        model: MODEL,
        parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<MODEL>(host, model, parent),
        PickerPager.PageListener
{

    abstract class PickerItemHolder<PICKER_ITEM: PickerItem>
    constructor(private val host: PresenterHost, private val binding: ViewDataBinding?)
        : View.OnClickListener
    {

        val children = ArrayList<ElementPresenter>()
        private var item: PICKER_ITEM? = null

        protected fun host() = host

        open fun binding(): ViewDataBinding? = binding

        override fun onClick(view: View?) {
            item?.action?.let { a ->
                host.handleAction(a)
            }
        }

        open fun bind(item: PICKER_ITEM) {
            this.item = item

            binding()?.let { b ->
                b.root.tag = this.item?.id
            }
        }

        open fun attachClickListener() {
            binding()?.let { b ->
                b.root.setOnClickListener(this)
            }
        }

    }



    // Never reassigned, so isActive always returns true.
    private val active: Boolean = true

    // Index to scroll to once the picker view has been laid out
    private var pendingIndex: Int? = null

    private fun clearPendingIndex() {
        pendingIndex = null
    }

    abstract fun items(): MutableList<PICKER_ITEM>

    override fun isActive(): Boolean {
        return active
    }

    final override fun collect(result: ElementList): ElementList {
        val itemIndex = pager().currentIndex()
        // The pager index may be -1 or past the end after a removal; only a valid index adds that
        // item's elements and its holder's children.
        if (itemIndex >= 0 && itemIndex < items().size) {
            items()[itemIndex].elements?.let {
                result.addAll(it)
            }

            val currentHolder: PickerItemHolder<PICKER_ITEM>? = holderAt(itemIndex)

            currentHolder?.children?.let {
                it.forEach { e ->
                    e.collect(result)
                }
            }
        }

        return super.collect(result)
    }

    abstract fun itemKey(item: PICKER_ITEM): String

    protected abstract fun adapter(): ADAPTER_TYPE
    protected abstract fun pager(): PAGER_TYPE
    protected abstract fun pickerView(): View
    protected abstract fun detector(): PageIndicator?

    protected abstract fun setItems(items: List<PICKER_ITEM>)

    override fun onBind() {
        super.onBind()

        setItems(items())

        pager().attachAdapter(adapter())

        val view = pickerView()
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first, so this runs only on the first layout pass.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                view.requestLayout()

                // A value received before the view had a size is applied here, then cleared so it
                // is not applied again.
                pendingIndex?.let { index ->
                    moveTo(index)
                    clearPendingIndex()
                }
            }
        })

        detector()?.setViewPagerWrapper(pager())

        // With items but no selection, the first key becomes the value; with no items,
        // selectedValue is left as it is.
        if (items().isNotEmpty()) {
            if ((model as PickerModel).selectedValue != null) {
                val selectedIndex = items().indexOfFirst {
                    itemKey(it) == (model as PickerModel).selectedValue
                }

                // A selected value that matches no key falls back to item 0, and selectedValue is
                // then rewritten from the pager's index. For example, keys "a" and "b" with
                // selectedValue "x" give index 0 and selectedValue "a".
                pager().scrollTo(if (selectedIndex == -1) 0 else selectedIndex)
                detector()?.invalidate()

                (model as PickerModel).selectedValue = itemKey(items()[pager().currentIndex()])
            } else {
                (model as PickerModel).selectedValue = itemKey(items()[0])
            }
        }

        pager().refresh()
        // Registered only after the initial scroll, so that scroll does not reach onPageSelected.
        pager().addPageListener(this)
    }

    override fun onValueChanged(userDriven: Boolean, properties: Array<out String>?) {
        if (isBound()) {
            val eventBus = host.eventBus().channel("MAIN")

            eventBus.publish((model as PickerModel).elementId, currentValue(), properties)

            // Only user changes are passed on, to the interactive children of the current page
            // only.
            if (userDriven) {
                val itemIndex = pager().currentIndex()
                if (itemIndex >= 0) {
                    val currentHolder: PickerItemHolder<PICKER_ITEM>? = holderAt(itemIndex)

                    currentHolder?.children?.let {
                        it.forEach { e ->
                            if (e is InteractivePresenter) {
                                e.onValueChanged(true, properties)
                            }
                        }
                    }
                }
            }
        }
    }

    final override fun onPageScrolled(i: Int, v: Float) {
    }

    final override fun onScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(i: Int) {
        if (items().isNotEmpty()) {
            val itemValue = items()[i]
            updateValue(itemKey(itemValue))
        }
    }

    final override fun onValueSubmitted(key: String, value: String?) {
    }

    final override fun onValueReceived(key: String, value: String?) {
        val index = items().indexOfFirst {
            itemKey(it) == value
        }

        if (index != -1) {
            val view = pickerView()
            // A view with no size yet cannot be scrolled reliably, so the index is kept for the
            // one-shot layout listener.
            if ((view.height > 0 || view.width > 0)) {
                pager().scrollTo(index)
                detector()?.invalidate()
            } else {
                pendingIndex = index
            }
        }
    }

    protected fun moveTo(index: Int) {
        pager().scrollTo(index)
        detector()?.invalidate()
    }

    protected fun currentPosition(): Int {
        return pager().currentIndex()
    }

    fun removeByMediaId(mediaItemId: String) {
        val index = items().indexOfFirst { it.id == mediaItemId }

        if (index >= 0) {
            // The list and the adapter are updated with the same index to stay in step; an unknown
            // id is ignored.
            items().removeAt(index)
            adapter().onItemRemoved(index)
        }
    }

    abstract fun holderAt(index: Int): PickerItemHolder<PICKER_ITEM>?

}
