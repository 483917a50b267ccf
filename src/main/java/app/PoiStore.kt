package app

/** The branch map's last POI list, kept for the map to show again (app.PoiMapViewModel saves each sorted list). */
object PoiStore {
    @Volatile
    var items: List<PoiItem>? = null
        private set

    fun save(items: List<PoiItem>?) {
        this.items = items
    }
}
