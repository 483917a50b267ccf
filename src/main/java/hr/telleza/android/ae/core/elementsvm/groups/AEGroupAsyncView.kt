/*
 * Group view whose view model comes from the lazy _viewModelProvider and whose data binding is the
 * privately held binding. It also holds a Deferred for a LoadResult of AsyncGroupData. onDestroy
 * is tied to the lifecycle ON_DESTROY event.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import androidx.databinding.ViewDataBinding
import common.AsyncGroupData
import common.ElementContext
import common.ElementInfo
import common.ElementView
import common.GroupModel
import common.GroupViewModel
import common.LoadResult
import kotlinx.coroutines.Deferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

open class AEGroupAsyncView(context: ElementContext, model: GroupModel) : AEGroupAbstractView<GroupModel, GroupViewModel<GroupModel>>(context, model) {
    //region properties
    private var binding: ViewDataBinding? = null
    /**
     * This must be assigned before viewModel is read, because the lazy is only resolved on that
     * access.
     */
    lateinit var _viewModelProvider: Lazy<GroupViewModel<GroupModel>>
    override val viewModel: GroupViewModel<GroupModel> get() = _viewModelProvider.value
    /**
     * The field is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deferred: Deferred<LoadResult<AsyncGroupData>>
    //endregion


    final override fun dataBinding(): ViewDataBinding? = binding

    /**
     * The annotation only has an effect when this object is registered as a lifecycle observer. In
     * that case onDestroy runs when the owner is destroyed and passes straight on to the base
     * teardown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        super.onDestroy()
    }


    final override val parentView: ElementView
        get() = throw NullPointerException()

    final override fun elementInfo(): ElementInfo {
        throw NullPointerException()
    }

    final override fun reload() {
        super.reload()
        throw NullPointerException()
    }
}
