package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.content.ComponentCallbacks
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AdaptiveFragment
import common.BindingInflater
import common.CommonViewModel
import common.ComponentScopes
import common.DiContext
import common.InjectionParameters
import common.ItemsListOption
import common.LabelBindings
import common.ListItem
import common.ParameterList
import common.ParentView
import common.PlatformTools
import common.SimpleListData
import common.SimpleListSelectorBinding
import common.SimpleListSelectorViewModel
import common.ValueHolder
import hr.telleza.android.ae.core.elementsvm.interactive.AEInteractiveValueAbstractView

class AESimpleListSelectorView(fragment: AdaptiveFragment, commonViewModel: CommonViewModel, parentView: ViewGroup) : AEInteractiveValueAbstractView(fragment, commonViewModel) {

    override fun getParentView(): ParentView {
        return scope.value
    }

    override fun getValueHolder(): ValueHolder {
        return scope.value
    }

    // Resolved from the fragment's own scope when it has one, otherwise from the global root scope
    @JvmField
    val scope: Lazy<SimpleListSelectorViewModel> = if (this.fragment is ComponentCallbacks) {
        // The scope is looked up when this view is constructed, but the view model is only created
        // on the first read of scope.value.
        val componentScope = ComponentScopes.resolveScope(this.fragment as ComponentCallbacks)
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            componentScope.resolve(SimpleListSelectorViewModel::class, null) { InjectionParameters(arrayOf(this.fragment, this.viewModel).toMutableList()) }
        }
    } else {
        val application = DiContext.application
            ?: throw IllegalStateException("KoinApplication has not been started")
        val lazyMode = PlatformTools.defaultLazyMode()
        val rootScope = application.container.rootScope
        lazy(lazyMode) {
            rootScope.resolve(SimpleListSelectorViewModel::class, null) { InjectionParameters(arrayOf(this.fragment, this.viewModel).toMutableList()) }
        }
    }


    override fun viewBinding(): ViewDataBinding {
        return binding
    }

    override fun isInteractive(): Boolean {
        return true
    }

    /**
     * Inflated without attaching to parentView, so the caller must add the root view itself.
     */
    @JvmField
    val binding: SimpleListSelectorBinding =
        BindingInflater.inflate(LayoutInflater.from(fragment.context), 2131558526, parentView, false) as SimpleListSelectorBinding


    private var items: List<ListItem>? = null

    override fun bindView() {
        super.bindView()

        val aEAbstractData = (viewModel as CommonViewModel).data
        val aSimpleListCD =
            (aEAbstractData as? SimpleListData)

        // The initial bind is skipped when the data is not SimpleListData.
        if (aSimpleListCD != null) {
            bindValue(getCurrentValue(), aSimpleListCD)
        }

        scope.value.selectedItem.observe(fragment) {
            val aEAbstractData = (viewModel as CommonViewModel).data
            val aSimpleListCD =
                (aEAbstractData as? SimpleListData)

            bindValue(it.value, aSimpleListCD)
        }

        scope.value.dataUpdated.observe(fragment) {
            fragment.onDataUpdated(it)
        }
    }

    override fun collectParameters(parameters: ParameterList): ParameterList {
        // View-model parameters come first, then the selected option's items; until a matching
        // option is bound, items is null and only the view-model parameters are added.
        parameters.addAll(scope.value.appendParameters(ParameterList()))

        parameters.addAll(items ?: listOf())

        return parameters
    }


    private fun bindValue(value: String?, aSimpleListCD: SimpleListData?) {
        // The first option whose key equals value wins. With no match or a non-ItemsListOption,
        // the label, items and selection stay unchanged.
        val selectedObjValue = aSimpleListCD?.optionGroup?.options?.asSequence()?.filter {
            it.key == value
        }?.firstOrNull()

        // A fragment without a context skips the update entirely.
        if (selectedObjValue is ItemsListOption && fragment.context != null) {
            LabelBindings.applyLabel(binding.valueText, selectedObjValue.label)

            items = selectedObjValue.items
            aSimpleListCD?.selectedValue = value

            setSelectedValue(value)
        }
    }

}
