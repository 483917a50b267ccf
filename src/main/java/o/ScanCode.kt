package o

import android.os.Parcelable

/**
 * One code of an ActionProductDetailsEncrypted (items) or of ParserSettings (codes).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class ScanCode : Parcelable
