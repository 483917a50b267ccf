package model

import android.os.Parcel
import android.os.Parcelable
import app.ActionAbstract
import o.ButtonStyleAbstract as ButtonStyle

/** What a button model holds (ButtonModel.data): the text the button shows, the action the bank sent for a tap, and its style. */
open class ButtonData : Parcelable {
    lateinit var action: ActionAbstract

    var text: String? = null

    var style: ButtonStyle? = null

    constructor()

    constructor(parcel: Parcel) {
        action = parcel.readParcelable(ActionAbstract::class.java.classLoader)!!
        text = parcel.readString()
        style = parcel.readParcelable(ButtonStyle::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(action, 0)
        dest.writeString(text)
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
