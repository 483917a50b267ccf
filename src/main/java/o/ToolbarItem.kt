package o

import android.os.Parcel
import android.os.Parcelable

/** One title of a toolbar element (AEToolbar items): shown when the value posted under the toolbar's key is [key]. */
open class ToolbarItem : Parcelable {

    var key: String = ""

    lateinit var template: LabelText

    constructor()

    constructor(parcel: Parcel) {
        key = parcel.readString() ?: ""
        parcel.readInt()
        template = ParcelHelper.readParcelable(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        ParcelHelper.writeParcelable(dest, template)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "ToolbarItem"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolbarItem> = object : Parcelable.Creator<ToolbarItem> {
            override fun createFromParcel(parcel: Parcel): ToolbarItem = ToolbarItem(parcel)

            override fun newArray(size: Int): Array<ToolbarItem?> = arrayOfNulls(size)
        }
    }
}
