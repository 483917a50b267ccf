package model

import android.os.Parcelable

/**
 * The content of a GenericHeaderPickerItem.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class HeaderContent : Parcelable
