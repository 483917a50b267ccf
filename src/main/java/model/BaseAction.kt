package model

import android.os.Parcel
import android.os.Parcelable

/** The action of a button (ButtonData.action); the button's binding shows its label. */
open class BaseAction : Parcelable {
    lateinit var label: String

    constructor()

    constructor(parcel: Parcel) {
        label = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseAction> = object : Parcelable.Creator<BaseAction> {
            override fun createFromParcel(parcel: Parcel): BaseAction = BaseAction(parcel)

            override fun newArray(size: Int): Array<BaseAction?> = arrayOfNulls(size)
        }
    }
}
