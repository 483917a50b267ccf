package app

import android.os.Parcelable

/**
 * One item of an ActionRequest / ActionReset (items).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class ResponseItem : Parcelable
