package model

import android.os.Parcel
import android.os.Parcelable
import o.ButtonStyleAbstract as ButtonStyle

/** What a button model holds (ButtonModel.data): the action whose label the button shows, and its style. */
open class ButtonData : Parcelable {
    lateinit var action: BaseAction

    var style: ButtonStyle? = null

    constructor()

    constructor(parcel: Parcel) {
        action = parcel.readParcelable(BaseAction::class.java.classLoader)!!
        style = parcel.readParcelable(ButtonStyle::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(action, 0)
        dest.writeParcelable(style, 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonData> = object : Parcelable.Creator<ButtonData> {
            override fun createFromParcel(parcel: Parcel): ButtonData = ButtonData(parcel)

            override fun newArray(size: Int): Array<ButtonData?> = arrayOfNulls(size)
        }
    }
}
