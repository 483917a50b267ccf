package app

/** A contact action of a point of interest: its type (tel, email, web, meeting), texts and link (app.PoiDetailsView). */
data class ContactAction(
    val type: String?,
    val title: String?,
    val subtitle: String?,
    val link: String?
)
