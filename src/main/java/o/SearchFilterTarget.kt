package o

/** A target that keeps the searches made for it as filter items, (title, search) pairs. */
class SearchFilterTarget(var filterItems: List<SearchItemPair>) : SearchQueryTarget
