/*
 * Defines a navigation action with no fields beyond ActionAbstract, so its parcel layout and
 * validation are the base class's. CREATOR lets Android rebuild instances from a Parcel through
 * the parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class NavigatePublicAction : ActionAbstract {

    public override fun actionType(): String = "ActionNavigatePublic"

    public constructor(): super()
    public constructor(parcel: Parcel): super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes nothing beyond the base fields, which matches the parcel constructor because it
        // reads nothing further.
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "ActionNavigatePublic"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField public final val CREATOR: Parcelable.Creator<NavigatePublicAction> = object : Parcelable.Creator<NavigatePublicAction> {
            public override fun createFromParcel(parcel: Parcel): NavigatePublicAction {
                return NavigatePublicAction(parcel)
            }

            public override fun newArray(size: Int): Array<NavigatePublicAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
