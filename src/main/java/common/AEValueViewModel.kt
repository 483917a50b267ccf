package common

/** The view model behind a view-model element that holds a value. */
interface AEValueViewModel<MODEL : AEValueData> : AEViewModel<MODEL> {
    fun getValue(): String
}
