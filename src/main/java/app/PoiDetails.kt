package app

/** The details of a point of interest (app.PoiDetailsView.setPOIDetails): its contact person and its contact actions. */
data class PoiDetails(
    val person: Person?,
    val actions: List<ContactAction>?
) {
    /** The contact person: name, document number and info lines. */
    data class Person(
        val fullName: String?,
        val documentNumber: String?,
        val infoLines: List<InfoLine>
    )

    /** One labelled line of the person's info. */
    data class InfoLine(val label: String?, val value: String?)
}
