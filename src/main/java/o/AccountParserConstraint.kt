/*
 * Adds no fields to AEGroup: parcelling and validation pass straight to the superclass, and only
 * the element type and string name are its own. elementType and validate are final, so subclasses
 * keep this identity.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.AEGroup

open class AccountParserConstraint : AEGroup {
    private val groupType: String = "AEGroupConstraint"

    constructor(): super()
    /**
     * Reads nothing beyond AEGroup's fields, matching a writeToParcel that adds nothing.
     */
    constructor(parcel: Parcel): super(parcel)

    final override fun elementType(): String = groupType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "AEGroupConstraint"
    }

    final override fun validate() {
        super.validate()
    }

    companion object CREATOR : Parcelable.Creator<AccountParserConstraint> {
        override fun createFromParcel(parcel: Parcel): AccountParserConstraint {
            return AccountParserConstraint(parcel)
        }

        override fun newArray(size: Int): Array<AccountParserConstraint?> {
            return arrayOfNulls(size)
        }
    }
}
