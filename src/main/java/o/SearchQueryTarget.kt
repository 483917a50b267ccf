package o

/** What a finished search is handed back to (o.SearchResultsBinding gives it to the search's callback). */
interface SearchQueryTarget
