package o

import android.os.Parcelable

/**
 * One code of an ActionProductDetailsEncrypted (items) or of ParserSettings (codes).
 * Concrete kinds are parcelled under their own class name. As a product details row it has a
 * label, a plain value or a raw value read against the details' url, a row action and an icon.
 */
abstract class ScanCode : Parcelable {
    abstract val label: String
    abstract val value: String?
    abstract val rawValue: String?
    abstract val action: AEItemAction?
    abstract val icon: ImageInfo?
}
