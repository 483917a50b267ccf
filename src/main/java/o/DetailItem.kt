package o

/**
 * One row of the product details list, as shown: label, value, optional row action and icon.
 */
class DetailItem(
    val label: String,
    val value: String,
    val action: AEItemAction?,
    val icon: ImageInfo?
)
