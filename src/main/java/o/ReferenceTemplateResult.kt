package o

/**
 * A scan result that names the image saved for it: [BitmapSaveAction] stores the bitmap as
 * "<imageName>.png".
 */
interface ReferenceTemplateResult {
    val imageName: String?
}
