package app

import android.os.Parcelable

/**
 * One item of an ActionTokenFunctionMAC (ActionTokenResponse.items).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class ResultItem : Parcelable
