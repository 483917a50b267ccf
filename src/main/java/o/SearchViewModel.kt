package o

import androidx.lifecycle.LiveData

/**
 * The model of the search results layout (o.SearchResultsBinding's variable 20): the source the
 * current search comes from, the query it was opened with, the target it hands back when no query
 * names one, and the callback that receives the target. [close] closes the search; both buttons end
 * with it.
 */
interface SearchViewModel {
    val source: LiveData<*>
    val query: Any?
    val execution: SearchExecution
    val callback: SearchCallback?

    fun close()

    /** Where the results come from: it takes the query, and formats it as the text a target keeps. */
    interface Source {
        fun search(query: Any?)

        fun format(query: Any?): String
    }
}
