package o

/** A template whose entries are updated through o.TemplateUpdater.descriptionUpdate, by its id. */
interface DescriptionTemplate : ContentTemplate {
    val id: String
}
