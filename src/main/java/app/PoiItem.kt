package app

/**
 * A POI of the branch map (app.PoiMapViewModel): what it searches (name, address, website), its
 * tags, its position, its distance from the device once sorted, and whether it is open now.
 */
data class PoiItem(
    val id: String,
    val name: String?,
    val address: String?,
    val website: String?,
    val tags: List<String>,
    val latitude: Double,
    val longitude: Double,
    val open: Boolean,
    val distance: Float? = null
) {
    fun isOpen(): Boolean = open
}
