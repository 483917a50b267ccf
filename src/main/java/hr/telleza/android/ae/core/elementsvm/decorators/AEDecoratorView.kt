/*
 * Base view for decorator elements, generic over a DecoratorModel and its DecoratorViewModel. Only
 * subclasses can build it, because the constructor is protected. The view model is read through
 * the lazy _viewModelProvider, so it is created the first time viewModel is accessed. dataBinding
 * hands back the privately held binding. setEventListener keeps one callback and replaces any
 * earlier one. receiveValues always answers false, so a decorator never takes values pushed to it
 * by name.
 */
package hr.telleza.android.ae.core.elementsvm.decorators

import androidx.databinding.ViewDataBinding
import common.DecoratorModel
import common.DecoratorViewModel
import common.ElementEvent
import common.ElementInfo
import common.ElementValue
import common.ElementValueReceiver
import common.ElementView
import common.InteractiveView as InteractiveElement
import hr.telleza.android.ae.core.elementsvm.AEAbstractView

open class AEDecoratorView<MODEL : DecoratorModel, VIEW_MODEL : DecoratorViewModel<MODEL>> protected constructor() :
    AEAbstractView<MODEL, VIEW_MODEL>(null!!, null!!),
    InteractiveElement,
    ElementValueReceiver {

    companion object
    //region properties
    private var binding: ViewDataBinding? = null
    /**
     * This must be assigned before viewModel is first read. Reading an unassigned lateinit var
     * throws UninitializedPropertyAccessException.
     */
    lateinit var _viewModelProvider: Lazy<VIEW_MODEL>
    override val viewModel: VIEW_MODEL get() = _viewModelProvider.value
    lateinit var _parent: ElementView
    /**
     * Holds a single callback. It stays null until setEventListener is called.
     */
    private var listener: ((String, ElementEvent) -> Unit)? = null
    //endregion


    override fun setupView() {
        super.setupView()
        throw NullPointerException()
    }

    /**
     * This is final, so every decorator subclass reports the same binding field.
     */
    final override fun dataBinding(): ViewDataBinding? = binding
    override fun onDestroy() {
        throw NullPointerException()
    }
    final override fun setEventListener(callback: (String, ElementEvent) -> Unit) {
        listener = callback
    }


    final override val parentView: ElementView
        get() = throw NullPointerException()

    /**
     * This is final and returns false for any name or list, empty lists included.
     */
    final override fun receiveValues(name: String, items: List<ElementValue>): Boolean {
        return false
    }

    final override fun elementKey(): String {
        throw NullPointerException()
    }

    final override fun isChanged(): Boolean {
        throw NullPointerException()
    }

    final override fun isValid(): Boolean {
        throw NullPointerException()
    }

    final override fun clear() {
        throw NullPointerException()
    }
    final override fun elementInfo(): ElementInfo {
        throw NullPointerException()
    }

    final override fun updateState(enabled: Boolean, vararg keys: String?) {
        throw NullPointerException()
    }
}
