/*
 * Wraps a list of GlobalValue items as an action that can pass through an Android Parcel.
 * writeToParcel writes the parent's fields, then a count, then each item's class name followed by
 * the item. The Parcel constructor reads them back in that same order, and CREATOR builds
 * instances through that constructor. validate rejects an instance whose items were never
 * assigned.
 */
package o

import app.ActionAbstract
import android.os.Parcel
import android.os.Parcelable

public open class ActionSetValuesGlobal : ActionAbstract {
    private val typeName: String = "ActionSetValuesGlobal"

    lateinit var items: List<GlobalValue>

    public final override fun actionType(): String {
        return typeName
    }

    constructor(): super()

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The count comes first so the reading constructor knows how many entries follow; an empty
        // list writes 0 and reads back as an empty list.
        parcel.writeInt(items.size)
        items.forEach {
            // Each item must also implement Parcelable, or this cast throws ClassCastException.
            @Suppress("NAME_SHADOWING") val it = it as Parcelable
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
    }

    constructor(parcel: Parcel): super(parcel) {
        val itemCount = parcel.readInt()
        // A negative count leaves items unassigned, so a later validate call throws instead of the
        // list silently being empty.
        if (itemCount >= 0) {
            this.items = ArrayList<GlobalValue>()
            for (i in 0 until itemCount) {
                @Suppress("UNCHECKED_CAST")
                (this.items as MutableList<GlobalValue>).add(ParcelHelper.readParcelable(parcel))
            }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ActionSetValuesGlobal> = object : Parcelable.Creator<ActionSetValuesGlobal> {
            public override fun createFromParcel(parcel: Parcel): ActionSetValuesGlobal {
                return ActionSetValuesGlobal(parcel)
            }

            public override fun newArray(size: Int): Array<ActionSetValuesGlobal?> {
                return arrayOfNulls(size)
            }
        }
    }

    public final override fun validate() {
        super.validate()

        if (!this::items.isInitialized) throw RuntimeException("Required response field data of type ActionSetValuesGlobal is missing")
    }

    public override fun toString(): String {
        return "ActionSetValuesGlobal"
    }

}
