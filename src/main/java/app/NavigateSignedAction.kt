/*
 * Defines a navigation action with no fields beyond ActionAbstract, so a parcel holds only the
 * base fields. They are read back through CREATOR and the parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class NavigateSignedAction : ActionAbstract {

    public override fun actionType(): String = "ActionNavigateSigned"

    public constructor(): super()
    public constructor(parcel: Parcel): super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "ActionNavigateSigned"
    }

    /**
     * Left open, unlike the final validate in the sibling actions, so a subclass can add its own
     * checks after calling super.
     */
    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField public final val CREATOR: Parcelable.Creator<NavigateSignedAction> = object : Parcelable.Creator<NavigateSignedAction> {
            public override fun createFromParcel(parcel: Parcel): NavigateSignedAction {
                return NavigateSignedAction(parcel)
            }

            public override fun newArray(size: Int): Array<NavigateSignedAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
