/*
 * Runs a picker whose pages each host a child element presenter. On bind it shows or hides an
 * optional placeholder and calls one transformation hook chosen by a string. It then refreshes the
 * page whose item key equals the model's value and performs any action in that item's metadata,
 * and page selection does the same for the chosen page. Each page holder builds its child
 * presenter through the fragment's presenter factory and keeps it in children. After a state
 * update, the selected item's request parameters are posted on the event bus.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.databinding.ViewDataBinding
import adaptive.PresenterFactory
import app.ActionAbstract
import app.AEElement as PickerItemId
import app.PagerItemAdapter as PickerAdapter
import app.PagerWrapper
import app.RequestParam
import common.ElementPresenter
import common.ProductPageBinding as ItemHolder
import o.AbstractPickerItem
import o.ElementFragment
import o.LabelText
import o.ValueModel as PickerModel
import o.setDisplayText

abstract class AESimpleProductPickerPresenter<MODEL : PickerModel, PICKER_ITEM : AbstractPickerItem, PAGER_TYPE : PagerWrapper<ADAPTER_TYPE, PICKER_ITEM, *, *, *>, ADAPTER_TYPE : PickerAdapter<PICKER_ITEM, *>>(
    private val pickerContext: ElementFragment,
    model: MODEL,
    vgViewGroup: ViewGroup
) : AEPickerAbstractPresenter<MODEL, PICKER_ITEM, PAGER_TYPE, ADAPTER_TYPE>(pickerContext, model, vgViewGroup) {
    private val allowed: Boolean = true
    private var loaded: Boolean = false
    /**
     * Subclasses may override this; when it is true, each holder refreshes its child presenter
     * right after binding it.
     */
    protected open val isLoaded: Boolean
        get() = loaded
    /**
     * Supplies the id the factory uses to build each page's child presenter in Presenter.bind.
     */
    abstract fun getPayerId(item: PICKER_ITEM): PickerItemId
    /**
     * Null by default, so the visibility change in onBind has no effect unless a subclass
     * overrides this.
     */
    protected open val placeholder: View? get() = null
    override fun onBind() {
        super.onBind()
        placeholder?.visibility = if (shouldShowPlaceholder()) View.VISIBLE else View.GONE
        // Matches exact strings; a null or unknown value falls through to showDefault, which every
        // subclass must implement.
        when (getTransformation()) {
            "transformation/no_transformation" -> showNoTransformation()
            "transformation/card" -> showCard()
            "transformation/shrink" -> showShrink()
            else -> showDefault()
        }

        // Linear search for the first item whose key equals model.value. For example, keys a, b, c
        // and value b give index 1. If nothing matches, the index stays -1 and nothing is
        // refreshed or performed.
        var index = -1
    for ((index2, item) in items().withIndex()) {
        if (itemKey(item) == model.value) {
            index = index2
            break
        }
        }

        if (index != -1) {

            val itemPresenter = holderAt(index)
            itemPresenter?.refresh()
            (items()[index].metadata as? ActionAbstract)?.let { host.performAction(it) }
        }
    }

    override fun onPageSelected(index: Int) {
        super.onPageSelected(index)

        // Skips work on an empty list; otherwise the index is taken to be in range.
        if (!items().isEmpty()) {

            (items()[index].metadata as? ActionAbstract)?.let { host.performAction(it) }
            holderAt(index)?.refresh()
        }
    }

    final override fun updateState(result: Boolean, filters: Array<String>?) {
        super.updateState(result, filters)
        if (hasSelection()) {
        // Only the first item with the selected key is used, and entries that are not RequestParam
        // are ignored. A null key is posted as an empty string, together with the caller's
        // filters.
        items().firstOrNull { itemKey(it) == selectedKey() }?.items?.filterIsInstance<RequestParam>()?.forEach { filter ->
                    val channel = host.getEventBus().getChannel("MAIN")
                    channel.post(filter.key ?: "", filter.value, filters)
                }
        }
    }

    open fun shouldShowPlaceholder(): Boolean = false
    open fun getTransformation(): String? = null
    protected open fun showNoTransformation() {}
    protected open fun showCard() {}
    protected open fun showShrink() {}
    protected abstract fun showDefault()
    abstract fun readTemplate(item: PICKER_ITEM): LabelText?

    inner class Presenter(context: ElementFragment, var holder: ItemHolder?) :
        AEPickerAbstractPresenter.PickerItemHolder<PICKER_ITEM>(context, holder as ViewDataBinding?) {
        override fun binding(): ViewDataBinding? = holder as ViewDataBinding?
        private val childPresenters get() = children
        private var itemPresenter: ElementPresenter? = null
        private var refreshed = false
        // Resolved on first use from the fragment's factories
        private val factory: PresenterFactory by lazy {
            pickerContext.getFactories().getPresenterFactory()
        }


        override fun bind(item: PICKER_ITEM) {
            super.bind(item)
            val template = readTemplate(item)
            (holder?.textView as TextView?)?.let { setDisplayText(it, template) }
            holder?.textView?.visibility = if (template != null) View.VISIBLE else View.GONE
            // Read the old entry's position before itemPresenter is replaced, so a rebound holder
            // overwrites its own slot in childPresenters instead of appending another entry each time
            // it is recycled.
            val index = if (itemPresenter != null) childPresenters.indexOf(itemPresenter!!) else -1
            // Cleared so the newly created itemPresenter gets exactly one update on the next refresh.
            refreshed = false
            // A new child presenter is built on every bind, with the holder's container passed to
            // the factory.
            itemPresenter = factory.createPresenter(pickerContext, getPayerId(item), holder?.container)
            if (index != -1) childPresenters[index] = itemPresenter!! else childPresenters.add(
                itemPresenter!!,
            )
            // Emptied first so the container only ever holds the current presenter's view, not views
            // from earlier binds.
            holder?.container?.removeAllViews()
            holder?.container?.addView(itemPresenter?.getView())
            // A ViewSwitcher child has clipping turned off so its content can draw past its
            // padding and bounds.
            when(val v =itemPresenter?.getView()){
                is ViewSwitcher->{
                    v.clipToPadding = false
                    v.clipChildren = false
                }
                else->Unit
            }
            if (isLoaded) refresh()
        }

        override fun refresh() {
            super.refresh()
            // Updates the item presenter at most once per bind; later refreshes do nothing until bind
            // runs again.
            if (itemPresenter != null && !refreshed) {
                itemPresenter!!.onBind()
                refreshed = true
            }
        }
    }

    /**
     * Always true, because allowed is a constant true.
     */
    final override val isActive: Boolean
        get() = allowed
}
