package o

/** A template whose entries are updated through o.TemplateUpdater.searchUpdate, by its id. */
interface SearchTemplate : ContentTemplate {
    val id: String
}
