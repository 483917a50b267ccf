package app

class StateModel : BaseModel() {

    @JvmField
    val value = ObservableValue<Int>()

    companion object {
        // Both events are singletons, so listeners can compare them by identity.
        object Primary : Event()
        object Secondary : Event()
    }
}
