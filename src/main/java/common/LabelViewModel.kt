package common

import o.LabelElement

/** A label's view model: the text the label element carries. A label is always valid. */
class LabelViewModel(host: HostContext, model: LabelElement) : ElementViewModel<LabelElement>(host, model), ViewContract {

    val text: String
        get() = model.text.text

    fun isValid(): Boolean = true
}
