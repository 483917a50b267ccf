/*
 * Casts the template to EntryListTemplate, sets pending to false, then hands result, list and
 * target to handleResult.
 */
package o

class CommitTemplateLambda(
    private val listener: ResultController,
    private val list: List<ListEntry>,
    private val template: ContentTemplate,
) : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        val target = template as EntryListTemplate
        listener.setPending(false)
        listener.handleResult(result, list, target)
    }
}
