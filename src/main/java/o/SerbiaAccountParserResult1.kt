package o

import android.os.Parcelable

/**
 * One named value (a name/value pair) of a model's value lists, e.g. ActionSetValues.data, ActionReturnData.data.
 * Concrete kinds are parcelled under their own class name, so this type declares no members.
 */
abstract class SerbiaAccountParserResult1 : Parcelable
