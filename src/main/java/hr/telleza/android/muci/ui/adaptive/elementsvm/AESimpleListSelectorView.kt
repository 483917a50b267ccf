/*
 * Shows a single-choice list element: it inflates a data-binding layout, displays the selected
 * option's label and adds that option's attached values to request parameters. A view model
 * fetched lazily from Koin serves as both parent view model and value holder. bindView renders the
 * current value, then re-renders on each selectedItem change and forwards dataUpdated to the
 * fragment. bindValue fills items, which collectParameters appends after the view model's own
 * parameters.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.content.ComponentCallbacks
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.ParameterList
import common.CommonViewModel
import common.OptionValue as ListItem
import common.ParentView
import common.SimpleListSelectorViewModel
import common.SourceEntry as ItemsListOption
import common.ValueHolder
import databinding.ElementAeSimpleListSelectorBinding as SimpleListSelectorBinding
import hr.telleza.android.ae.core.elementsvm.interactive.AEValueHolderAbstractView as AEInteractiveValueAbstractView
import o.ElementFragment
import o.HighResImagesBundle as SimpleListData
import o.setDisplayText
import org.koin.android.ext.android.getKoin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.mp.KoinPlatformTools

class AESimpleListSelectorView(fragment: ElementFragment, commonViewModel: CommonViewModel, parentView: ViewGroup) : AEInteractiveValueAbstractView(fragment, commonViewModel) {

    /**
     * This and getValueHolder return the same lazily created view model, so whichever is read
     * first creates it.
     */
    override fun getParentViewModel(): ParentView {
        return scope.value
    }

    override fun getValueHolder(): ValueHolder {
        return scope.value
    }

    // Resolved through the fragment's container (its root scope) when it is a component, otherwise from the global root scope
    @JvmField
    val scope: Lazy<SimpleListSelectorViewModel> = if (this.fragment is ComponentCallbacks) {
        // The container is looked up when this view is constructed, but the view model is only created
        // on the first read of scope.value.
        val componentScope = (this.fragment as ComponentCallbacks).getKoin()
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The fragment and this element's view model are passed as injection parameters, in
            // that order.
            componentScope.get(SimpleListSelectorViewModel::class, null) { ParametersHolder(arrayOf(this.fragment, this.viewModel).toMutableList()) }
        }
    } else {
        // Without a component fragment, construction itself throws IllegalStateException if Koin
        // has not been started.
        val application = GlobalContext.getKoinApplicationOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        val lazyMode = KoinPlatformTools.defaultLazyMode()
        val rootScope = application.koin
        lazy(lazyMode) {
            rootScope.get(SimpleListSelectorViewModel::class, null) { ParametersHolder(arrayOf(this.fragment, this.viewModel).toMutableList()) }
        }
    }


    override fun viewBinding(): ViewDataBinding {
        return binding
    }

    override fun isInteractive(): Boolean {
        return true
    }

    @JvmField
    val binding: SimpleListSelectorBinding =
        DataBindingUtil.inflate(LayoutInflater.from(fragment.context), 2131558526, parentView, false) as SimpleListSelectorBinding


    /**
     * Stays null until bindValue finds a matching option, so collectParameters adds nothing from
     * it before then.
     */
    private var items: List<ListItem>? = null

    override fun bindView() {
        super.bindView()

        val aEAbstractData = (viewModel as CommonViewModel).model
        val aSimpleListCD =
            (aEAbstractData as? SimpleListData)

        // The observer below calls bindValue even when the model is not a SimpleListData, and that
        // call then matches nothing.
        if (aSimpleListCD != null) {
            bindValue(getCurrentValue(), aSimpleListCD)
        }

        scope.value.selectedItem.observe(fragment) {
            // The model is read again on each emission rather than reusing the one captured above.
            val aEAbstractData = (viewModel as CommonViewModel).model
            val aSimpleListCD =
                (aEAbstractData as? SimpleListData)

            bindValue(it.value, aSimpleListCD)
        }

        scope.value.dataUpdated.observe(fragment) {
            fragment.onDataUpdated(it)
        }
    }

    override fun collectParameters(parameters: ParameterList): ParameterList {
        parameters.addAll(scope.value.appendParameters(ParameterList()))

        items?.forEach { parameters.put(it.key, it.value) }

        return parameters
    }


    private fun bindValue(value: String?, aSimpleListCD: SimpleListData?) {
        // Takes the first option whose key equals value; for example, value "b" against options
        // keyed "a" and "b" picks the second.
        val selectedObjValue = aSimpleListCD?.optionGroup?.options?.asSequence()?.filter {
            it.key == value
        }?.firstOrNull()

        // If no option matches, the match is not an ItemsListOption, or the fragment has no
        // context, the display, items and model value are all left unchanged.
        if (selectedObjValue is ItemsListOption && fragment.context != null) {
            setDisplayText(binding.valueText, selectedObjValue.label)

            items = selectedObjValue.values
            aSimpleListCD?.value = value

            setSelectedValue(value)
        }
    }

}
