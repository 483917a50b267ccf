package model

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract

/** The action of a button (ButtonData.action): handed to the action handler on a click; the button shows its label. */
open class BaseAction : ActionAbstract {
    lateinit var label: String

    constructor()

    /** Base fields first, then the label, as writeToParcel writes them. */
    constructor(parcel: Parcel) : super(parcel) {
        label = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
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
