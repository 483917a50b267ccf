package app

import android.os.Parcelable

/**
 * The PIN details of an ActionProxySignedPIN.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class PinInfo : Parcelable
