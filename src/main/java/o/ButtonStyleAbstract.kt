package o

import android.os.Parcel
import android.os.Parcelable

open class ButtonStyleAbstract : Parcelable {

    private val type = "ButtonStyleAbstract"


    open fun typeName(): String {
        return type
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing is written, so the parcel constructor must read nothing. Adding a field needs
     * matching changes on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun toString(): String {
        return "ButtonStyleAbstract"
    }

    /**
     * There are no required fields, so every instance passes.
     */
    open fun validate() {}

    constructor()

    constructor(parcel: Parcel) : this()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonStyleAbstract> = object : Parcelable.Creator<ButtonStyleAbstract> {
            override fun createFromParcel(parcel: Parcel): ButtonStyleAbstract {
                return ButtonStyleAbstract(parcel)
            }

            override fun newArray(size: Int): Array<ButtonStyleAbstract?> {
                return arrayOfNulls(size)
            }
        }
    }


}
