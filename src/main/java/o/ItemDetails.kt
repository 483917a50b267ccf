/*
 * Holds one item's numeric id and type, with an optional secondary id, value, name, label and
 * text, as an ItemModel.
 */
package o

internal data class ItemDetails(
    val id: Int,
    val secondaryId: Int? = null,
    val value: Int? = null,
    val type: Int,
    val name: String? = null,
    val label: String? = null,
    val text: String?
) : ItemModel() {

    /**
     * Prints every field in declaration order, each under its own fixed label.
     */
    override fun toString(): String =
        "getMetadataFile(write=$id, read=$secondaryId, MediaDescriptionCompat=$value, IconCompatParcelizer=$type" +
            ", RemoteActionCompatParcelizer=$name, MediaBrowserCompatMediaItem=$label" +
            ", MediaBrowserCompatCustomActionResultReceiver=$text)"
}
