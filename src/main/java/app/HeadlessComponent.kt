/*
 * Provides a component with no view, whose visibility is driven by its model's visibility rule
 * through a state store. Each state from contentState is forwarded to liveData and to
 * onVisibilityChanged. A change from hidden to visible also calls reload on subclasses that are
 * Reloadable. isVisible and collectValues use the latest state, or the default when no state has
 * arrived yet.
 */
package app

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MediatorLiveData

/**
 * Component without a view of its own; its visibility follows a state taken from its model.
 */
open class HeadlessComponent<MODEL : ComponentModel>(store: StateStore, @JvmField val model: MODEL) : ViewComponent, ValueComponent {
    @JvmField
    val initState = VisibilityLiveData(store, model.initRule)
    private val contentState: VisibilityLiveData = VisibilityLiveData(store, model.visibilityRule)
    @JvmField
    var liveData: MediatorLiveData<VisibilityState> = MediatorLiveData()
    open fun onVisibilityChanged(state: VisibilityState) {}
    override fun update() {
        onUpdate()
    }

    override fun onValueChanged(first: String, second: String, third: String?) {}

    init {
        // As a MediatorLiveData source, this callback runs only while liveData has an active
        // observer. Reloads and visibility callbacks therefore depend on something observing
        // liveData.
        liveData.addSource(contentState) { state ->
            state.let {
                // Only on a change from hidden to visible
                if (it.previous != null && it.previous != it.visible && it.visible) {
                    if (this@HeadlessComponent is Reloadable) {
                        this@HeadlessComponent.reload(true, null)
                    }
                }
            }
            liveData.value = state
            this.onVisibilityChanged(state)
        }
    }

    final override fun intercept(listener: View.OnClickListener): Boolean {
        return false
    }

    // Adds this component's key and value only while it is visible
    override fun collectValues(tint: FieldValues): FieldValues {
        val layout: KeyValueSource
        // Returns the same FieldValues it was given. It adds this component's pair only when the
        // component is a KeyValueSource and is visible.
        return if (this is KeyValueSource && (contentState.current()?.visible ?: contentState.defaultVisible)) {
            layout = this as KeyValueSource
            tint.put(layout.fieldKey(), layout.fieldValue())
            tint
        } else tint
    }

    open fun onUpdate() {}

    final override fun isVisible(): Boolean {
        return contentState.current()?.visible ?: contentState.defaultVisible
    }

    final override fun collectValues(): FieldValues {
        return collectValues(FieldValues())
    }

    final override fun getView(): View {
        throw NotImplementedError("An operation is not implemented: not used")
    }

    final override fun getBinding(): ViewDataBinding {
        throw NotImplementedError("An operation is not implemented: not used")
    }

    final override fun getParentView(): ViewComponent {
        return this
    }

    override fun onDestroy() {
        throw NotImplementedError("An operation is not implemented: not used")
    }
}
