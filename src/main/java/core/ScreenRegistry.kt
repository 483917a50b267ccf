package core

/**
 * Ids of the screens shown in this process.
 */
object ScreenRegistry {

    private val visited: MutableSet<String?> = LinkedHashSet()

    fun visitedScreenIds(): MutableSet<String?> = visited
}
