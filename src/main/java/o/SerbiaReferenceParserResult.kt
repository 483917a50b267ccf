/*
 * Parcels a list operation whose only data of its own is a list of templates. The list is written
 * after the parent's fields as a count, followed by each element's class name and the element
 * itself. The Parcel constructor reads the same order back, and validate() fails when listElements
 * was never set.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class SerbiaReferenceParserResult : ListOperation {

    private val valueName: String = "ListOperationReplace"

    final override fun typeName(): String = valueName

    /**
     * Writing before this is assigned throws UninitializedPropertyAccessException, since
     * writeToParcel reads its size.
     */
    lateinit var listElements: List<SerbiaAccountParserTemplate>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val listElementsSize = parcel.readInt()
        // A negative count skips the assignment and leaves the field for validate() to report; a
        // zero count yields an empty list.
        if(listElementsSize >= 0) {
            val listElements = ArrayList<SerbiaAccountParserTemplate>()
            this.listElements = listElements
            repeat(listElementsSize) {
                listElements.add(parcel.readParcelable())
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(this.listElements.size)
        for (listElement in this.listElements) {
            parcel.writeString(listElement::class.java.name)
            parcel.writeParcelable(listElement, 0)
        }
    }

    override fun toString() = valueName

    final override fun validate() {
        super.validate()
        if (::listElements.isInitialized.not()) throw RuntimeException("Required response field listElements of type ListOperationReplace is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SerbiaReferenceParserResult> {

            override fun createFromParcel(parcel: Parcel) = SerbiaReferenceParserResult(parcel)

            override fun newArray(size: Int): Array<SerbiaReferenceParserResult?> = arrayOfNulls(size)

        }
    }
}
