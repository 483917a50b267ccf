package app

/**
 * POI categories that mark a pay point. The list of these categories is declared nowhere in the
 * tree, so no category is known as one.
 */
object PayCategories {
    private val categories: Set<String> = emptySet()

    fun isPayCategory(category: String): Boolean = category in categories
}
