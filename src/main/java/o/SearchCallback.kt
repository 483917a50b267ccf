package o

/** Receives the target a search hands back (o.SearchResultsBinding's back button). */
fun interface SearchCallback {
    fun onTargetSelected(target: SearchQueryTarget)
}
