package app

/** Shows what the branch map selects: it clears the search results and shows one POI (with the tag filters applied). */
interface ResultPresenter {
    fun clearResults()

    fun showPoi(poi: PoiItem, tags: List<String>?)
}
