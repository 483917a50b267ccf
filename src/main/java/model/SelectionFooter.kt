package model

import android.os.Parcelable

/**
 * The footer of an ActionMultiselectDialog.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class SelectionFooter : Parcelable
