/*
 * A group with one optional count, parcelled after AEGroup's own fields. The constructor reads the
 * count in the nullable-int layout that writeToParcel emits through ParcelHelper.writeNullableInt.
 * Subclasses call these constructors and writeToParcel first, then append their own fields.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.AEGroup

open class AccountParserVertical : AEGroup {
    private val groupType: String = "AEGroupVertical"
    var count: Int? = null

    constructor(): super()
    constructor(parcel: Parcel): super(parcel) {
        // A marker of 0 gives null, and any other marker means the value follows. For example, a
        // count of 5 must be written as 1 then 5, and null as 0 alone.
        this.count = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    }

    override fun elementType(): String = groupType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableInt(parcel, this.count)
    }

    override fun toString(): String {
        return "AEGroupVertical"
    }

    override fun validate() {
        super.validate()
    }

    companion object CREATOR : Parcelable.Creator<AccountParserVertical> {
        override fun createFromParcel(parcel: Parcel): AccountParserVertical {
            return AccountParserVertical(parcel)
        }

        override fun newArray(size: Int): Array<AccountParserVertical?> {
            return arrayOfNulls(size)
        }
    }
}
