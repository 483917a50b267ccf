package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.AEElement
import app.ParameterList
import app.RequestParam
import o.ChannelListener
import o.ElementFragment
import o.HighResImagesBundle

/**
 * The view model of a simple list selector: its value is the chosen option's key, set by the screen
 * on the SET channel under the element's key (e.g. when the selector its action opened answers).
 * A change is told to the view (selectedItem) and to the screen (dataUpdated) as key/value.
 */
class SimpleListSelectorViewModel(
    private val fragment: ElementFragment,
    commonViewModel: CommonViewModel
) : ElementViewModel<AEElement>(fragment, commonViewModel.model), ValueHolder, ChannelListener {

    private val element = commonViewModel.model as HighResImagesBundle

    private val selected = MutableLiveData<RequestParam>()

    val selectedItem: LiveData<RequestParam> get() = selected

    private val updated = MutableLiveData<RequestParam>()

    val dataUpdated: LiveData<RequestParam> get() = updated

    init {
        fragment.getEventBus().getChannel("SET").subscribe(this, element.key)
    }

    override var value: String?
        get() = element.value
        set(value) {
            // Setting the value it already holds tells no one (the view sets it back when it binds).
            if (value == element.value) return
            element.value = value
            val param = RequestParam(element.key, value)
            selected.value = param
            updated.value = param
        }

    override fun onEvent(channel: String, key: String, value: String?) {
        this.value = value
    }

    /** Opens the selector: the model's selector action. */
    fun openSelector() {
        fragment.performAction(element.selectorAction)
    }

    fun appendParameters(parameters: ParameterList): ParameterList {
        parameters.put(element.key, value)
        return parameters
    }
}
