/*
 * Parcelable operation entry that carries no fields of its own, so a parcel round trip yields a
 * default instance tagged PickerItemOperation.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import app.OperationEntry as ResponseModel

public open class PickerItemOperation : ResponseModel {

    private val tag = "PickerItemOperation"

    override fun describeContents(): Int {
        return 0
    }

    public constructor() {}

    public open fun typeName(): String = tag

    /**
     * Reads nothing, matching writeToParcel, which writes nothing; a subclass that adds fields
     * must extend both in the same order.
     */
    @Suppress("DEPRECATION")
    public constructor(parcel: Parcel) : this() {
    }

    @Suppress("DEPRECATION")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Subclasses may override this open hook; here it performs no checks.
     */
    public open fun validate() {
    }

    override fun toString(): String = tag

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PickerItemOperation> = object :
            Parcelable.Creator<PickerItemOperation> {
            override fun newArray(size: Int): Array<PickerItemOperation?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): PickerItemOperation {
                return PickerItemOperation(parcel = parcel)
            }
        }
    }
}
