package o

/**
 * A list of entries that list operations change in place: entries added at the top or bottom,
 * replaced (same id) or removed by id.
 */
interface EntrySource {

    fun onItemsChanged(section: String, entries: List<SerbiaAccountParserTemplate>, clear: Boolean)

    fun updateItems(newEntries: List<SerbiaAccountParserTemplate>)

    fun removeItems(removeIds: List<String>)

    fun addItems(items: List<SerbiaAccountParserTemplate>, atBottom: Boolean)
}
