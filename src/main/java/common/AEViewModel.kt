package common

/** The view model behind an interactive view-model element (elementsvm's AEInteractiveAbstractView). */
interface AEViewModel<MODEL : AEModel> : o.ElementViewModel<MODEL> {
    val model: MODEL

    val direction: AEDirection

    fun isEnabled(): Boolean

    fun setValues(forceClear: Boolean, values: Array<out String>?)
}
