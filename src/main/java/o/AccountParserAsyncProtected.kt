/*
 * Behaves exactly like the async group in its fields, parcel layout and validation, and differs
 * only in its element type and string name. Marking elementType and validate final stops
 * subclasses from overriding them.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class AccountParserAsyncProtected : AccountParserAsync {
    private val groupType: String = "AEGroupAsyncProtected"

    constructor(): super()
    /**
     * No extra fields, so the parcel layout is the async group's unchanged.
     */
    constructor(parcel: Parcel): super(parcel)

    final override fun elementType(): String = groupType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String {
        return "AEGroupAsyncProtected"
    }

    final override fun validate() {
        super.validate()
    }

    companion object CREATOR : Parcelable.Creator<AccountParserAsyncProtected> {
        override fun createFromParcel(parcel: Parcel): AccountParserAsyncProtected {
            return AccountParserAsyncProtected(parcel)
        }

        override fun newArray(size: Int): Array<AccountParserAsyncProtected?> {
            return arrayOfNulls(size)
        }
    }
}
