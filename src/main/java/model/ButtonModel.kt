/*
 * Parcelable wrapper of a single ButtonData. Because data is read back through a non-null
 * assertion, a parcel with null in that slot makes the constructor throw a NullPointerException.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/** The button of an AEButton (AEButton.button); its binding reads `data`. */
open class ButtonModel : Parcelable {
    lateinit var data: ButtonData

    constructor()

    constructor(parcel: Parcel) {
        data = parcel.readParcelable(ButtonData::class.java.classLoader)!!
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonModel> = object : Parcelable.Creator<ButtonModel> {
            override fun createFromParcel(parcel: Parcel): ButtonModel = ButtonModel(parcel)

            override fun newArray(size: Int): Array<ButtonModel?> = arrayOfNulls(size)
        }
    }
}
