/*
 * Reset action whose only state of its own is an optional list of response items. The list is
 * parceled after the base ActionAbstract fields as a count, followed by one class name and one
 * parcelable for each item. The Parcel constructor reads them back in the same order, and CREATOR
 * hands that constructor to Android.
 */
package app

import o.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionReset : ActionAbstract {
    private val type: String

    var items: List<ResponseItem>? = null

    constructor() {
        type = "ActionReset"
    }

    constructor(parcel: Parcel) : super(parcel) {
        type = "ActionReset"
        // a negative count stands for a missing list
        val itemCount = parcel.readInt()
        if (itemCount >= 0) {
            val list = ArrayList<ResponseItem>()
            items = list
            for (i in 0 until itemCount) {
                list.add(ParcelHelper.readTyped(parcel))
            }
        }
    }

    final override fun actionType(): String {
        return type
    }

    /**
     * Adds no checks of its own, so validity depends only on the base class, and items may be
     * null.
     */
    final override fun validate() {
        super.validate()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(items?.size ?: -1)
        // For a null list only the -1 count is written and the method stops here, which matches
        // the reader's check for a negative count.
        val list = items ?: return
        for (result in list) {
            // the class name goes first so that the reader can pick the right type
            parcel.writeString((result as Parcelable).javaClass.name)
            parcel.writeParcelable(result as Parcelable, 0)
        }
    }

    override fun toString(): String {
        return "ActionReset"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionReset> = object : Parcelable.Creator<ActionReset> {
            override fun newArray(i: Int): Array<ActionReset?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(parcel: Parcel): ActionReset {
                return ActionReset(parcel)
            }
        }
    }
}
