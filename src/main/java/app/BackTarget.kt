package app

import android.os.Parcelable

/**
 * Where an ActionBack returns to (ActionBack.target).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class BackTarget : Parcelable
