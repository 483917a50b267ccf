package app

import android.os.Parcelable

/**
 * The template of a ContactGroup (its template).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class GroupTemplate : Parcelable
