package o

/**
 * Keys of lists whose data went stale while their screen was hidden: a list whose key is pending
 * reloads when its screen is shown again (muci list/AEListPresenter).
 */
object PendingKeys {

    private val keys: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun pending(): MutableSet<String> = keys
}
