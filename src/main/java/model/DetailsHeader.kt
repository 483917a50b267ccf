package model

import android.os.Parcelable

/**
 * The header of an EncryptedDetailsItem.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class DetailsHeader : Parcelable
