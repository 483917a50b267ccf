package o

/** Takes the results of loading a template's list. */
interface ResultController {
    fun setPending(pending: Boolean)

    /** [target] is the template the result is for; a result read without one leaves it out. */
    fun handleResult(result: LoadResult, list: List<ListEntry>, target: EntryListTemplate? = null)

    companion object {
        /** Hands a result read without a target template to the controller. */
        fun applyResult(controller: ResultController, result: LoadResult, list: List<ListEntry>) =
            controller.handleResult(result, list)
    }
}
