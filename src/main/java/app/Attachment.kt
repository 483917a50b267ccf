package app

import android.os.Parcelable

/**
 * The attachment of an ActionViewDocument.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class Attachment : Parcelable
