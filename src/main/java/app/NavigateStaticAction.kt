/*
 * Holds a navigation action with one optional destination string and moves it through an Android
 * Parcel. The parcel constructor and writeToParcel keep the same order, base fields first and then
 * the destination, so CREATOR rebuilds the same values.
 */
package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Adds the static [destination] (e.g. "lbs", "contact_us"), parcelled after the base fields.
 */
open class NavigateStaticAction : ActionAbstract {

    public final override fun actionType(): String = "ActionNavigateStatic"

    var destination: String? = null

    public constructor(): super()
    public constructor(parcel: Parcel): super(parcel) {
        // A null written by writeString comes back as null from readString, so an unset
        // destination survives the round trip.
        destination = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Must stay after the base write, because the parcel constructor reads it after
        // super(parcel).
        parcel.writeString(destination)
    }

    override fun toString(): String {
        return "ActionNavigateStatic"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField public final val CREATOR: Parcelable.Creator<NavigateStaticAction> = object : Parcelable.Creator<NavigateStaticAction> {
            public override fun createFromParcel(parcel: Parcel): NavigateStaticAction {
                return NavigateStaticAction(parcel)
            }

            public override fun newArray(size: Int): Array<NavigateStaticAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
