/*
 * Parcels a list operation that carries an optional label, a revision number and a list of
 * templates after the parent's fields. writeToParcel and the Parcel constructor use the same
 * order: the label flag and string, the revision, the element count, then a class name and an
 * element for each entry. validate() requires listElements to be set.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class SerbiaReferenceParser1 : ListOperation {

    private val valueName: String = "ListOperationInsert"

    final override fun typeName(): String = valueName

    @JvmField
    var revision: Int = 1

    @JvmField
    var label: String? = null

    /**
     * This must be assigned before writeToParcel, which reads its size; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listElements: List<SerbiaAccountParserTemplate>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Any non-zero flag means a string follows; the writer uses 1.
        this.label = when (parcel.readInt()) {
            0 -> {
                null
            }
            else -> {
                parcel.readString()
            }
        }
        this.revision = parcel.readInt()
        val listElementsSize = parcel.readInt()
        // A negative count leaves listElements unset, and validate() then reports it.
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
        label?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(this.revision)
        // Two elements write the int 2, then a class name and an element for each.
        parcel.writeInt(this.listElements.size)
        for (listElement in listElements) {
            parcel.writeString(listElement::class.java.name)
            parcel.writeParcelable(listElement, 0)
        }
    }

    override fun toString() = valueName

    final override fun validate() {
        super.validate()
        if (::listElements.isInitialized.not()) throw RuntimeException("Required response field listElements of type ListOperationInsert is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SerbiaReferenceParser1> {

            override fun createFromParcel(parcel: Parcel) = SerbiaReferenceParser1(parcel)

            override fun newArray(size: Int): Array<SerbiaReferenceParser1?> = arrayOfNulls(size)

        }
    }

}
