package app

/** A player's listeners of one kind, one a key; a second listener under a key replaces the first. */
class PlayerListeners<T> {
    private val listeners = LinkedHashMap<Int, T>()

    fun register(key: Int, listener: T) {
        listeners[key] = listener
    }
}
