/*
 * Casts to QueueTemplate, runs a queue update with its id and list, then awaits it.
 */
package o

suspend fun awaitQueueItem(
    appearance: TemplateClient,
    template: ContentTemplate,
    list: List<ListEntry>,
) {
    TemplateUpdater.queueUpdate(
        appearance,
        (template as QueueTemplate).id,
        list,
    ).invoke().await()
}
