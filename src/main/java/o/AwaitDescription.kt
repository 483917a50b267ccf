/*
 * Casts to DescriptionTemplate, invokes a description update with its id and list, then awaits it.
 */
package o

suspend fun awaitDescription(
    appearance: TemplateClient,
    template: ContentTemplate,
    list: List<ListEntry>,
) {
    TemplateUpdater.descriptionUpdate(
        appearance,
        (template as DescriptionTemplate).id,
        list,
    ).invoke().await()
}
