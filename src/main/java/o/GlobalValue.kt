package o

import android.os.Parcelable

/**
 * One value an ActionSetValuesGlobal sets app-wide.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class GlobalValue : Parcelable
