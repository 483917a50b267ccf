/*
 * Carries an action template and a wait time across an Android Parcel. writeToParcel writes the
 * template as its class name plus the parcelable, then the int, and the Parcel constructor reads
 * them back in that order. The CREATOR companion builds instances from a parcel.
 */
package core

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel
import o.ParcelHelper
import app.ActionAbstract
import kotlin.properties.Delegates

class DebounceData() : ParcelableModel {
    override fun toString() = "DebounceData"
    var typeName: String = "DebounceData"
    lateinit var template: ActionAbstract

    /**
     * Delegates.notNull makes a read of waitTime before it is set throw IllegalStateException.
     */
    var waitTime: Int by Delegates.notNull<Int>()

    override fun describeContents() = 0

    constructor(parcel: Parcel) : this() {
        template = ParcelHelper.readTypedParcelable(parcel)
        waitTime = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Typed values are written as their class name followed by the parcelable itself
        parcel.writeString(template.javaClass.name)
        parcel.writeParcelable(template, 0)

        parcel.writeInt(waitTime)
    }

    companion object CREATOR : Parcelable.Creator<DebounceData> {
        override fun createFromParcel(parcel: Parcel): DebounceData {
            return DebounceData(parcel)
        }

        override fun newArray(size: Int): Array<DebounceData?> {
            return arrayOfNulls(size)
        }
    }
}
