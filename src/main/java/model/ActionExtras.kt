package model

import android.os.Parcelable

/**
 * The optional extras of an ActionSetupFingerprint.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class ActionExtras : Parcelable
