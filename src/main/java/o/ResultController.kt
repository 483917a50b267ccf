package o

/** Takes the results of loading a template's list. */
interface ResultController {
    fun setPending(pending: Boolean)

    fun handleResult(result: LoadResult, list: List<ListEntry>, target: EntryListTemplate)
}
