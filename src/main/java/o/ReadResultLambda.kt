/*
 * Hands each load result and the stored list to ResultController.applyResult.
 */
package o

class ReadResultLambda(
    private val listener: ResultController,
    private val list: List<ListEntry>,
) : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) = ResultController.applyResult(listener, result, list)
}
