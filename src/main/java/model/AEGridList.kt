/*
 * Grid list element that adds a column count, written as a plain int after the base list fields
 * and read back in the same place.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import o.VinParserTemplateResult as BaseListElement

open class AEGridList : BaseListElement {
    private val typeName: String = "AEGridList"
    /**
     * Defaults to 2 for instances built without a parcel; the parcel constructor always replaces
     * it, and no range is checked.
     */
    var columnCount: Int = 2

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        columnCount = parcel.readInt()
    }

    final override fun elementType(): String = typeName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(columnCount)
    }

    override fun toString(): String = typeName

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEGridList> {
            override fun newArray(size: Int): Array<AEGridList?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(parcel: Parcel): AEGridList = AEGridList(parcel)
        }
    }
}
