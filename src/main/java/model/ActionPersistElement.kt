/*
 * Holds an optional list of PersistedElement entries and carries it across an Android Parcel as a
 * count followed by each entry, after the ActionAbstract part. The count doubles as a null marker,
 * so a null list and an empty list both survive a round trip.
 */
package model

import o.ParcelHelper as TypedParcelHelper
import o.ParcelHelper
import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

open class ActionPersistElement : ActionAbstract {

    @JvmField
    var items: List<PersistedElement>? = null

    final override fun actionType(): String = "ActionPersistElement"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        val itemCount = parcel.readInt()
        if (itemCount >= 0) {
            this.items = mutableListOf()
            // For a count of 2 this reads entries at i = 0 and 1, adding them through an unchecked
            // cast.
            for (i in 0..itemCount - 1) {
                @Suppress("UNCHECKED_CAST")
                (this.items as MutableList<Any?>).add(
                    TypedParcelHelper.readTypedParcelable(parcel)
                )
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        this.items.let {
            // A null list is written as -1 and an empty one as 0; the reader treats any negative
            // count as null and 0 as an empty list.
            dest.writeInt(it?.size ?: -1)
            it?.forEach {
                // The class name goes first so the reader can restore the concrete type
                val parcelable = it as Parcelable
                dest.writeString(parcelable.javaClass.name)
                dest.writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString() = "ActionPersistElement"

    /**
     * items is optional, so nothing is checked beyond ActionAbstract.
     */
    final override fun validate() {
        super.validate()

    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @kotlin.jvm.JvmField
        val CREATOR = object : Parcelable.Creator<ActionPersistElement> {
            override fun createFromParcel(parcel: Parcel): ActionPersistElement {
                return ActionPersistElement(parcel)
            }

            override fun newArray(size: Int):
                    Array<ActionPersistElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
