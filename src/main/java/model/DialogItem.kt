package model

import android.os.Parcelable

/**
 * One item of a selector dialog action.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class DialogItem : Parcelable
