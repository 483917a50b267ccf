package model

import android.os.Parcel
import android.os.Parcelable
import o.ParcelHelper
import app.ActionAbstract
import o.ImageInfo

/** The action of a button (ButtonData.action): handed to the action handler on a click; the button shows its label. */
open class BaseAction : ActionAbstract {
    lateinit var label: String

    /** The icon a toolbar shows for the action (app.ActionToolbar), if any. */
    var icon: ImageInfo? = null

    /** The colour of the action's label and icon in a toolbar (a colour string), if any. */
    var color: String? = null

    constructor()

    /** Base fields first, then the label, as writeToParcel writes them. */
    constructor(parcel: Parcel) : super(parcel) {
        label = parcel.readString() ?: ""
        icon = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) else null
        color = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(label)
        ParcelHelper.writeParcelable(dest, icon)
        dest.writeString(color)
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
