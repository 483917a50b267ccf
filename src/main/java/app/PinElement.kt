package app

import android.os.Parcelable

/**
 * One element of the PIN prompt of an ActionProxySignedPIN.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class PinElement : Parcelable
