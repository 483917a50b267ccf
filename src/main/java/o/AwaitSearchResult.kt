/*
 * Casts to SearchTemplate, runs a search update with its id and list, then awaits it.
 */
package o

suspend fun awaitSearchResult(
    appearance: TemplateClient,
    template: ContentTemplate,
    list: List<ListEntry>,
) {
    TemplateUpdater.searchUpdate(
        appearance,
        (template as SearchTemplate).id,
        list,
    ).invoke().await()
}
