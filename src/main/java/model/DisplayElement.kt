package model

import android.os.Parcelable

/**
 * The body of an EncryptedDetailsItem.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class DisplayElement : Parcelable
