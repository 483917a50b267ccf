package o

/** A value that is replaced as it changes (e.g. the bottom window inset). */
class ObservableValue<T>(initial: T) {

    var value: T = initial
        private set

    fun update(value: T) {
        this.value = value
    }
}
