package o

/** A target that keeps the searches made for it as (title, search) pairs; none yet is null. */
class SearchResultTarget(var items: List<SearchItemPair>?) : SearchQueryTarget
