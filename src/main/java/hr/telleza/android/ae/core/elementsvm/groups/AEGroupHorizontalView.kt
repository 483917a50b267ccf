/*
 * Group backed by a GroupHorizontalBinding. After the shared group setup, the binding's container
 * is aligned using the model's alignment, with Gravity.CENTER_VERTICAL passed as the extra
 * argument. groupView is not overridden here, so the base styles and clears the lazily created
 * view, while the alignment goes to holder.container. dataBinding always returns null.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import common.ElementContext
import common.ElementInfo
import common.ElementView
import common.GravityUtils
import common.GroupHorizontalBinding
import common.GroupModel
import common.GroupViewModel
import common.HorizontalGroupModel

class AEGroupHorizontalView<MODEL : HorizontalGroupModel>(context: ElementContext, model: GroupModel) :
    AEGroupAbstractView<GroupModel, GroupViewModel<GroupModel>>(context, model) {
    //region properties
    lateinit var _viewModelProvider: Lazy<GroupViewModel<GroupModel>>
    override val viewModel: GroupViewModel<GroupModel> get() = _viewModelProvider.value
    /**
     * This must be assigned before setupView runs, because alignment reads holder.container.
     */
    lateinit var holder: GroupHorizontalBinding
    //endregion


    override fun dataBinding(): ViewDataBinding? = null
    override fun setupView() {
        // The alignment is applied after the background, style, minimum height and child removal
        // done in the base.
        super.setupView()
        holder
            .container
            .also {
                // The model is cast to HorizontalGroupModel. A plain GroupModel passed to the
                // constructor would make this cast throw ClassCastException.
                GravityUtils.applyGravity(
                    it,
                    (model as HorizontalGroupModel).alignment,
                    Gravity.CENTER_VERTICAL
                )
            }

    }


    override val parentView: ElementView
        get() = throw NullPointerException()

    override fun elementInfo(): ElementInfo {
        throw NullPointerException()
    }
}
