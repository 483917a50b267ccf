package o

/** A template whose entries are updated through o.TemplateUpdater.queueUpdate, by its id. */
interface QueueTemplate : ContentTemplate {
    val id: String
}
