package model

import android.os.Parcelable

/**
 * One group of contacts of an ActionContactsSelectorDialog.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class ContactGroup : Parcelable
