package app

import android.os.Parcelable

/**
 * The footer shown under the document of an ActionViewDocument.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class DocumentFooter : Parcelable
