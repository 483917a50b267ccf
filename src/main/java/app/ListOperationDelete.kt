package app

import android.os.Parcel
import android.os.Parcelable
import o.ListOperation

open class ListOperationDelete : ListOperation {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ListOperationDelete> = object : Parcelable.Creator<ListOperationDelete> {


            /**
             * Create a new instance of the Parcelable class, instantiating it
             * from the given Parcel whose data had previously been written by
             * writeToParcel.
             */
            override fun createFromParcel(`in`: Parcel): ListOperationDelete {
                return ListOperationDelete(`in`)
            }

            override fun newArray(size: Int): Array<ListOperationDelete?> {
                return arrayOfNulls(size)
            }
        }
    }

    final override fun typeName(): String {
        return mValue
    }

    lateinit var elementIdList: MutableList<String>

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The count goes first so the Parcel constructor knows how many strings follow; the order
        // must match that constructor.
        dest.writeInt(elementIdList.size)
        for (e in elementIdList) {
            dest.writeString(e)
        }
    }

    /**
     * Set all fields to their default values.
     */
    constructor() : super() {}

    /**
     * Create a new instance of ListOperationDelete
     * based on data coming from a Parcel.
     */
    constructor(`in`: Parcel) : super(`in`) {

        val elementIdListLen = `in`.readInt()
        // A negative count leaves elementIdList uninitialized, so validate() will then throw.
        if (elementIdListLen >= 0) {
            elementIdList = ArrayList()
            for (i in 0 until elementIdListLen) {
                // A null string read back becomes "" so the list holds no nulls.
                elementIdList.add(`in`.readString() ?: "")
            }
        }
    }

    override fun toString(): String {
        return mValue
    }

    final override fun validate() {
        super.validate()
        // Fails for objects built with the no-argument constructor until elementIdList is
        // assigned.
        if (!this::elementIdList.isInitialized) {
            throw RuntimeException("Required response field elementIdList of type " + typeName() + " is missing")
        }
    }

    private val mValue: String = "ListOperationDelete"

}
