package o

import android.os.Parcel
import android.os.Parcelable

open class ButtonStyleAbstract : Parcelable {

    private val type = "ButtonStyleAbstract"

    /** The icon shown with the button's label (at its start). */
    var icon: ImageInfo? = null


    open fun typeName(): String {
        return type
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the icon is written (presence flag, class name, value); the parcel constructor reads it
     * back in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelHelper.writeNullableParcelable(parcel, icon)
    }

    override fun toString(): String {
        return "ButtonStyleAbstract"
    }

    /**
     * There are no required fields, so every instance passes.
     */
    open fun validate() {}

    constructor()

    constructor(parcel: Parcel) : this() {
        icon = if (parcel.readInt() != 0) ParcelHelper.readParcelable(parcel) as ImageInfo else null
    }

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
