package app

import android.os.Parcelable

/**
 * One entry of an ActionPersist's list (PersistAction.actions).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class PersistItem : Parcelable
