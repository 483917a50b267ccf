package o

import android.os.Parcelable

/**
 * One parameter of an ActionShowWebviewScreen (codes).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class WebviewParameter : Parcelable
