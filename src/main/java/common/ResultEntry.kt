package common

import android.os.Parcelable

/**
 * One entry of an ActionQuitResult's items.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class ResultEntry : Parcelable
