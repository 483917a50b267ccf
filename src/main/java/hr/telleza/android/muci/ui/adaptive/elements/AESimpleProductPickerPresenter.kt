package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.databinding.ViewDataBinding
import common.CombinedTemplate
import common.IdBackResult
import common.IdBackTemplateResult
import common.ItemHolder
import common.PickerAdapter
import common.PickerContext
import common.PickerItem
import common.PickerItemId
import common.PickerModel
import common.PickerPager
import common.ReferenceTemplate
import common.RevealInfo
import common.RevealInfoFactory
import common.Services
import common.bindText

abstract class AESimpleProductPickerPresenter<MODEL : PickerModel, PICKER_ITEM : PickerItem, PAGER_TYPE : PickerPager<ADAPTER_TYPE, PICKER_ITEM, *, *, *>, ADAPTER_TYPE : PickerAdapter<PICKER_ITEM, *>>(
    pickerContext: PickerContext,
    model: MODEL,
    vgViewGroup: ViewGroup
) : AEPickerAbstractPresenter<MODEL, PICKER_ITEM, PAGER_TYPE, ADAPTER_TYPE>(pickerContext, model, vgViewGroup) {
    private val allowed: Boolean = true
    private var loaded: Boolean = false
    protected open val isLoaded: Boolean
        get() = loaded
    abstract fun getPayerId(item: PICKER_ITEM): PickerItemId
    override fun updateView() {
        super.updateView()
        placeholder?.visibility = if (shouldShowPlaceholder()) View.VISIBLE else View.GONE
        when (getTransformation()) {
            "transformation/no_transformation" -> showNoTransformation()
            "transformation/card" -> showCard()
            "transformation/shrink" -> showShrink()
            else -> showDefault()
        }

        // Stays -1 when no item matches the selected id; the first match wins.
        var index = -1
    for ((index2, item) in items.withIndex()) {
        if (getItemId(item) == model.selectedId) {
            index = index2
            break
        }
        }

        if (index != -1) {

            val itemPresenter = getItemPresenter(index)
            itemPresenter?.refresh()
            items[index].template?.let { TemplateRegistry.applyTemplate(it) }
        }
    }

    override fun selectItem(index: Int) {
        super.selectItem(index)

        // Guards against indexing into an empty list.
        if (!items.isEmpty()) {

            items[index].template?.let { TemplateRegistry.applyTemplate(it) }
            getItemPresenter(index)?.refresh()
        }
    }

    final override fun onFilter(result: Boolean, filters: Array<String?>) {
        super.onFilter(result, filters)
        // Filter results are forwarded only for the selected item, one send per result.
        if (hasSelection()) {
        items.firstOrNull { it.itemId == selectedId }?.results?.forEach { filter ->
                    val channel = TemplateRegistry.eventBus().channel("MAIN")
                    channel.send(filter.name, filter.description, filters)
                }
        }
    }

    abstract fun shouldShowPlaceholder(): Boolean
    abstract fun getTransformation(): String?
    protected abstract fun showNoTransformation()
    protected abstract fun showCard()
    protected abstract fun showShrink()
    protected abstract fun showDefault()
    abstract fun readTemplate(item: PICKER_ITEM): ReferenceTemplate?

    inner class Presenter(context: PickerContext, var holder: ItemHolder?) :
        AEPickerAbstractPresenter.ItemPresenter<PICKER_ITEM>(context, holder as ViewDataBinding?),IdBackResult {
        override val binding: ViewDataBinding?
            get() = holder as ViewDataBinding?
        override val template: CombinedTemplate
            get() {
                return Services.template().combinedTemplate()
            }
        private var revealInfo: RevealInfo? = null
        private var refreshed = false
        // Looked up from the component's own scope when it has one, else from the template's root scope
        private val factory: RevealInfoFactory by lazy(Services.lazyMode()) {
            val component: IdBackResult = this
            (if (component is IdBackTemplateResult) component.scope() else component.template.scope.scope)
                .get<RevealInfoFactory>(RevealInfoFactory::class, null, null)
        }


        override fun bind(item: PICKER_ITEM) {
            super.bind(item)
            val template = readTemplate(item)
            (holder?.textView as TextView?)?.bindText(template)
            holder?.textView?.visibility = if (template != null) View.VISIBLE else View.GONE
            // Read the old entry's position before revealInfo is replaced, so a rebound holder
            // overwrites its own slot in revealInfos instead of appending another entry each time
            // it is recycled.
            val index = if (revealInfo != null) revealInfos.indexOf(revealInfo!!) else -1
            // Cleared so the newly created revealInfo gets exactly one update on the next refresh.
            refreshed = false
            revealInfo = factory.createRevealInfo(pickerContext, getPayerId(item), holder?.container)
            if (index != -1) revealInfos[index] = revealInfo!! else revealInfos.add(
                revealInfo!!,
            )
            // Emptied first so the container only ever holds the current reveal view, not views
            // from earlier binds.
            holder?.container?.removeAllViews()
            holder?.container?.addView(revealInfo?.view)
            when(val v =revealInfo?.view){
                is ViewSwitcher->{
                    // Turned off so content the switcher draws beyond its own bounds or padding is
                    // not cut off.
                    v.clipToPadding = false
                    v.clipChildren = false
                }
                else->Unit
            }
            // When not loaded, the update waits for a later refresh call.
            if (isLoaded) refresh()
        }

        override fun refresh() {
            super.refresh()
            // Updates the reveal info at most once per bind; later refreshes do nothing until bind
            // runs again.
            if (revealInfo != null && !refreshed) {
                revealInfo!!.update()
                refreshed = true
            }
        }
    }

    final override fun isAllowed(): Boolean = allowed
}
