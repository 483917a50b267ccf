/*
 * Group backed by a GroupConstraintBinding. groupView is overridden to return holder.container, so
 * the shared base setup styles and clears that container rather than the lazily created view.
 * dataBinding always returns null.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.ConstraintGroupModel
import common.ElementContext
import common.ElementInfo
import common.ElementView
import common.GroupConstraintBinding
import common.GroupModel
import common.GroupViewModel

class AEGroupConstraintView<MODEL : ConstraintGroupModel>(context: ElementContext, model: GroupModel) :
    AEGroupAbstractView<GroupModel, GroupViewModel<GroupModel>>(context, model) {
    //region properties
    lateinit var _viewModelProvider: Lazy<GroupViewModel<GroupModel>>
    override val viewModel: GroupViewModel<GroupModel> get() = _viewModelProvider.value
    /**
     * This must be assigned before setupView reads groupView, or the lateinit access throws.
     */
    lateinit var holder: GroupConstraintBinding
    //endregion


    override fun dataBinding(): ViewDataBinding? = null
    /**
     * Because this getter is read in the base setupView, holder has to be set before setup runs.
     */
    override val groupView: ViewGroup
        get() = holder.container as ViewGroup


    override val parentView: ElementView
        get() = throw NullPointerException()

    override fun elementInfo(): ElementInfo {
        throw NullPointerException()
    }
}
