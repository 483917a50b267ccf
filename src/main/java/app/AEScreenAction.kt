package app

import android.os.Parcelable

/**
 * One of the actions an AEScreenBase screen offers (its actions).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class AEScreenAction : Parcelable
