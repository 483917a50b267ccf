package app

import android.os.Parcelable

/**
 * An action wrapped by an ActionLogicWrapper (first, second).
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class WrappedAction : Parcelable
