package app

/** The string and icon resources of the map's details panel (app.PoiDetailsView). */
interface DetailsResources {
    fun restrictedDescription(): Int
    fun defaultDescription(): Int
    fun businessDescription(): Int
    fun fallbackDescription(): Int
    fun phoneIcon(): Int
    fun emailIcon(): Int
    fun webIcon(): Int
    fun meetingIcon(): Int
}
