/*
 * Specializes CompareDataType with a fixed type name and leaves the parcel layout wholly to the
 * parent. The parent's constructor does all the reading, and its writeToParcel does all the
 * writing.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.CompareDataType

open class MacedoniaReferenceParser : CompareDataType {
    /**
     * Declared final, so subclasses cannot replace the parent's validation.
     */
    final override fun validate() {
        super.validate()
    }

    private val typeName: String = "CompareDataTypeStringLength"

    constructor() {
    }

    constructor(parcel: Parcel) : super(parcel)

    override fun toString(): String {
        return "CompareDataTypeStringLength"
    }

    /**
     * Returns the fixed name held in typeName, whatever the object's field values are.
     */
    final override fun typeName(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MacedoniaReferenceParser> = object : Parcelable.Creator<MacedoniaReferenceParser> {

            override fun createFromParcel(parcel: Parcel): MacedoniaReferenceParser {
                return MacedoniaReferenceParser(parcel)
            }

            override fun newArray(size: Int): Array<MacedoniaReferenceParser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
