package model

import android.os.Parcelable

/**
 * A section (header or side item) of a selector dialog action.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class DialogSection : Parcelable
