package o

/** One search kept by a target: the query's title and the search as its source formats it. */
data class SearchItemPair(val title: String, val search: String)
