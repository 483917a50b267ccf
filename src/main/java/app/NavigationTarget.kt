package app

import android.os.Parcelable

/**
 * Where an ActionNavigate leads (ActionNavigate.target).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class NavigationTarget : Parcelable
