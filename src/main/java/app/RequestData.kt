package app

import android.os.Parcelable

/**
 * The data an ActionRequest sends with its tag (ActionRequest.data).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class RequestData : Parcelable
