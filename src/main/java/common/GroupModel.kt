package common

/** The model of a view-model group (elementsvm's AEGroupAbstractView). */
interface GroupModel : AEModel {
    /** The group's background colour as the server gives it (e.g. "#FFFFFF"), or null. */
    val backgroundColor: String?

    /** The group's tracking setting, kept on its view (ViewStyler). */
    val style: String?

    /** The group's least height in dp, or null. */
    val minHeight: Int?
}
