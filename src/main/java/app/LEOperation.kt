package app

import android.os.Parcelable

/**
 * One list-element operation of an ActionLEOperation.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class LEOperation : Parcelable
