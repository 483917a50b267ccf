package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R

import databinding.ElementAeInputItemListSelectorBinding as SelectorBinding
import o.ElementValues
import o.ElementFragment
import o.ImageBinder
import o.TopUpParserTemplate as SelectorModel
import o.setDisplayText
import shared.DetailedSelectorOption
import shared.SelectorGroup
import shared.SelectorItem
import shared.SelectorLeaf
import shared.SelectorNode
import shared.SelectorWrapper

/**
 * Input item list selector presenter implementation.
 *
 * @property context element context. See [ElementFragment].
 * @property model input item list selector UI model. See [SelectorModel][o.TopUpParserTemplate].
 * @property parent parent [ViewGroup][android.view.ViewGroup] reference.
 * @property viewBinding Reference to data binding that is used as parent of rendered element views.
 */
class AEInputItemListSelectorPresenter(
    context: ElementFragment,
    model: SelectorModel,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<SelectorModel>(
    context,
    model,
    parent
) {

    var viewBinding: SelectorBinding = DataBindingUtil.inflate<SelectorBinding>(LayoutInflater.from(context.requireContext()), R.layout.element_ae_input_item_list_selector, parent, false)

    /** Item collection. */
    private var items: List<SelectorItem>? = null

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun binding(): ViewDataBinding {
        return viewBinding
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun onBound() {
        super.onBound()
        val value = value

        // Wrapper nodes are unwrapped first. If the root resolves to neither a leaf nor a group,
        // nothing is bound.
        resolve(model.root)?.let { t ->
            when(t) {
                is SelectorLeaf -> bindLeaf(value, t)
                is SelectorGroup -> bindGroup(value, t)
            }
        }
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun onSet(key: String, value: String?) {
        // A value that matches no option leaves the label, image, items and stored value as they
        // were.
        resolve(model.root)?.let { t ->
            when(t) {
                is SelectorLeaf -> bindLeaf(value, t)
                is SelectorGroup -> bindGroup(value, t)
            }
        }
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun onError(key: String, message: String?) {

    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun isSelected(): Boolean {
        return (value != null)
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun collectValues(values: ElementValues): ElementValues {
        super.collectValues(values)
        if (isActive) {
            // Only an active presenter contributes the selected option's items. Before any option
            // is bound, items is null and nothing is added.
            (items ?: listOf()).forEach { values.put(it.name, it.params) }
        }
        return values
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun updateState(forced: Boolean, arguments: Array<String>?) {
        super.updateState(forced, arguments)

        if (isActive) {
            items?.forEach {
                // Each item of the selected option is published on the "MAIN" channel. The
                // caller's arguments follow the item's own params.
                fragment.getEventBus().getChannel("MAIN").post(
                    it.name,
                    it.params,
                    arguments
                )

            }
        }
    }

    /**
     * Resolves leaf/group for the wrapper.
     *
     * @param nodes node to resolve.
     * @return leaf or group if one was found, null otherwise.
     */
    private fun resolve(nodes: SelectorNode?):SelectorNode? {
        // Recurses through any depth of nested wrappers. Null or any other node type gives null.
        return when(nodes) {
            is SelectorWrapper -> resolve(nodes.inner)
            is SelectorLeaf,
            is SelectorGroup -> nodes
            else -> null
        }
    }

    /**
     * Binds leaf contents.
     *
     * @param option selected leaf option.
     * @param leaf leaf
     */
    private fun bindLeaf(option: String?, leaf: SelectorLeaf) {
        (leaf.session?.options?.asSequence()?.filter { it.name == option }?.firstOrNull() as? DetailedSelectorOption)?.let { t ->
            val icon = t.icon ?: t.defaultIcon

            // Only a DetailedSelectorOption whose name equals the option is bound. Its icon falls
            // back to defaultIcon when null.
            ImageBinder.bindImage(viewBinding.image, icon, null, null, false)
            setDisplayText(viewBinding.label, t.label)

            // These items are what flatten and dispatchEvents use afterwards, so they always
            // belong to the last matched option.
            items = t.items
            leaf.selected = option

            // The value is stored only after the view and the leaf selection reflect it.
            setValue(option)
        }
    }

    /**
     * Binds group contents.
     *
     * @param option selected group item option.
     * @param group group
     */
    private fun bindGroup(option: String?, group: SelectorGroup) {
        group.items?.asSequence()?.filter { it.name == option }?.firstOrNull()?.let { t ->
            ImageBinder.bindImage(viewBinding.image, t.image, null, null, false)
            setDisplayText(viewBinding.label, t.label)

            items = t.items
            group.selected = option

            setValue(option)
        }
    }
}
