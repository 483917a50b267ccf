package app

import android.os.Parcelable

/**
 * The file an ActionViewDocument opens.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class FileReference : Parcelable
