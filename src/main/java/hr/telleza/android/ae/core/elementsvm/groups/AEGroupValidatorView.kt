/*
 * Group view that only supplies what the base class needs. Its view model is read from the lazy
 * _viewModelProvider, and its data binding is the private binding field. The shared base setup
 * applies colour, style and minimum height to the lazily created view and then clears its
 * children.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import androidx.databinding.ViewDataBinding
import common.ElementContext
import common.ElementInfo
import common.ElementView
import common.GroupModel
import common.GroupViewModel

class AEGroupValidatorView(context: ElementContext, model: GroupModel) :
    AEGroupAbstractView<GroupModel, GroupViewModel<GroupModel>>(context, model) {
    //region properties
    private var binding: ViewDataBinding? = null
    /**
     * Assign this before viewModel is read. The lazy is resolved only on that access, and an
     * unassigned lateinit var throws.
     */
    lateinit var _viewModelProvider: Lazy<GroupViewModel<GroupModel>>
    override val viewModel: GroupViewModel<GroupModel> get() = _viewModelProvider.value
    //endregion


    override fun dataBinding(): ViewDataBinding? = binding


    override val parentView: ElementView
        get() = throw NullPointerException()

    override fun elementInfo(): ElementInfo {
        throw NullPointerException()
    }
}
