/*
 * Base Parcelable that writes no fields and reads none, so subclasses add their own data after
 * calling super; typeName and validate are open hooks that do nothing here.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class LogicAbstractParcel() : Parcelable {
    open fun typeName(): String = "LogicAbstract"

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "LogicAbstract"

    open fun validate() {}

    companion object CREATOR : Parcelable.Creator<LogicAbstractParcel> {
        override fun createFromParcel(parcel: Parcel): LogicAbstractParcel {
            return LogicAbstractParcel(parcel)
        }

        override fun newArray(size: Int): Array<LogicAbstractParcel?> {
            return arrayOfNulls(size)
        }
    }
}
