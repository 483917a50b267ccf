package app

/** What the map's details panel shows of a branch or ATM (app.PoiDetailsView.setData): its summary, mode, flags and identifier. */
data class DetailsData(
    val identifier: String,
    val summary: String?,
    val mode: Int,
    val flags: List<String>
)
