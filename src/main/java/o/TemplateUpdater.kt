package o

import kotlinx.coroutines.Deferred

/**
 * Hands a template's list entries to the client as a deferred update (o.awaitDescription,
 * o.awaitQueueItem, o.awaitSearchResult and their variants await it).
 */
object TemplateUpdater {
    @JvmStatic
    fun descriptionUpdate(client: TemplateClient, id: String, entries: List<ListEntry>): () -> Deferred<Unit> =
        { client.updateDescription(id, entries) }

    @JvmStatic
    fun queueUpdate(client: TemplateClient, id: String, entries: List<ListEntry>): () -> Deferred<Unit> =
        { client.updateQueue(id, entries) }

    @JvmStatic
    fun searchUpdate(client: TemplateClient, id: String, entries: List<ListEntry>): () -> Deferred<Unit> =
        { client.updateSearch(id, entries) }
}
