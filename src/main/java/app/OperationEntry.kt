package app

import android.os.Parcelable

/**
 * One operation offered by an ActionPickerOperation.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class OperationEntry : Parcelable
