package app

import android.os.Parcelable

/**
 * One group's validation data carried by ActionGroupValidatorUpdate.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class GroupValidationData : Parcelable
