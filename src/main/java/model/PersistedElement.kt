package model

import android.os.Parcelable

/**
 * One element an ActionPersistElement keeps.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class PersistedElement : Parcelable
