package o

import kotlinx.coroutines.Deferred

/** Updates the content of a template, by its id, with list entries (o.TemplateUpdater). */
interface TemplateClient {
    fun updateDescription(id: String, entries: List<ListEntry>): Deferred<Unit>

    fun updateQueue(id: String, entries: List<ListEntry>): Deferred<Unit>

    fun updateSearch(id: String, entries: List<ListEntry>): Deferred<Unit>
}
