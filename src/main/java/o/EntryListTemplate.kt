package o

/** A content template that holds its entries; [isNew] until a load result is merged into it. */
open class EntryListTemplate : ContentTemplate {
    var id: String? = null
    var entries: List<ListEntry> = emptyList()
    var isNew: Boolean = true
}
