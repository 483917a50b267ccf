/*
 * Extends the vertical group with a required list of request parameters and a required validation
 * key, both parcelled after the superclass fields. Each list item is written as its class name
 * followed by its parcelable, and read back one at a time by ParcelHelper.readParcelable. validate
 * and elementType are final.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.RequestParam as AccountResultItem

open class AccountParserValidator : AccountParserVertical {
    private val groupType: String = "AEGroupValidator"
    /**
     * Every item must also be Parcelable, because writeToParcel casts each one.
     */
    lateinit var validationData: List<AccountResultItem>
    lateinit var validationKey: String

    constructor(): super()
    constructor(parcel: Parcel): super(parcel) {
        val validationDataSize = parcel.readInt()
        // A negative size leaves validationData uninitialized, which validate reports
        // as missing.
        if(validationDataSize >= 0) {
            // Built as a mutable list so the loop can add to it through a cast, even though the
            // property is declared as a read-only List.
            this.validationData = mutableListOf()
            for (i in 0 until validationDataSize)
                (validationData as MutableList<AccountResultItem>).add(ParcelHelper.readParcelable(parcel) as AccountResultItem)
        }
        // A null string becomes "", so validationKey is always initialized after reading from a
        // parcel.
        this.validationKey = parcel.readString() ?: ""
    }

    final override fun elementType(): String = groupType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Throws if validationData is unset. An empty list writes 0 and no items.
        parcel.writeInt(this.validationData.size)
        for(v in this.validationData) {
            val dataItem = v as Parcelable
            parcel.writeString(dataItem.javaClass.name)
            parcel.writeParcelable(dataItem, 0)
        }
        parcel.writeString(this.validationKey)
    }

    override fun toString(): String {
        return "AEGroupValidator"
    }

    /**
     * Checks the superclass first, then both required fields.
     */
    final override fun validate() {
        super.validate()
        if(!::validationData.isInitialized)
            throw RuntimeException("Required response field validationData of type AEGroupValidator is missing")
        if(!::validationKey.isInitialized)
            throw RuntimeException("Required response field validationKey of type AEGroupValidator is missing")
    }

    companion object CREATOR : Parcelable.Creator<AccountParserValidator> {
        override fun createFromParcel(parcel: Parcel): AccountParserValidator {
            return AccountParserValidator(parcel)
        }

        override fun newArray(size: Int): Array<AccountParserValidator?> {
            return arrayOfNulls(size)
        }
    }
}
