package app

import android.os.Parcel
import android.os.Parcelable
import model.BaseAction
import o.ParcelHelper

/**
 * One action of a toolbar (common.ToolbarData's start/end items): the action the toolbar shows (its
 * label, icon and colour) and runs when it is clicked.
 */
open class ToolbarActionItem : Parcelable {

    lateinit var action: BaseAction

    constructor()

    constructor(parcel: Parcel) {
        // writeParcelable puts a presence int first; the action is always there.
        parcel.readInt()
        action = ParcelHelper.readParcelable(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelHelper.writeParcelable(dest, action)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "ToolbarActionItem"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolbarActionItem> = object : Parcelable.Creator<ToolbarActionItem> {
            override fun createFromParcel(parcel: Parcel): ToolbarActionItem = ToolbarActionItem(parcel)

            override fun newArray(size: Int): Array<ToolbarActionItem?> = arrayOfNulls(size)
        }
    }
}
