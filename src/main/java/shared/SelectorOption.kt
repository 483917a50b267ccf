package shared

import android.os.Parcel
import android.os.Parcelable

/** An option of a selector leaf, known by its name (the value it gives the element). */
open class SelectorOption : Parcelable {
    lateinit var name: String

    constructor()

    constructor(parcel: Parcel) {
        name = parcel.readString() ?: ""
    }

    open fun typeName(): String = "SelectorOption"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectorOption> = object : Parcelable.Creator<SelectorOption> {
            override fun createFromParcel(parcel: Parcel): SelectorOption = SelectorOption(parcel)
            override fun newArray(size: Int): Array<SelectorOption?> = arrayOfNulls(size)
        }
    }
}
