/*
 * Calls handleResult with each load result plus the stored list and target, leaving pending
 * untouched.
 */
package o

class WriteResultLambda(
    private val listener: ResultController,
    private val list: List<ListEntry>,
    private val target: EntryListTemplate,
) : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) = listener.handleResult(result, list, target)
}
