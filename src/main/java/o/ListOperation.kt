/*
 * A Parcelable operation with no fields: it writes nothing, its Parcel constructor reads nothing,
 * and validate accepts everything. typeName and validate are open so that subtypes can replace
 * them.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ListOperation : Parcelable {

    private val typeLabel = "ListOperation"

    constructor()

    /**
     * The parcel is not read, because writeToParcel puts nothing into it.
     */
    constructor(parcel: Parcel) : this()

    open fun typeName(): String = typeLabel

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }


    override fun toString(): String = "ListOperation"

    open fun validate() {
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListOperation> {
            override fun createFromParcel(parcel: Parcel): ListOperation {
                return ListOperation(parcel)
            }

            override fun newArray(size: Int): Array<out ListOperation?> = arrayOfNulls(size)
        }
    }
}
